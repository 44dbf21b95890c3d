// Stand-in for the Zendesk 1.x SDK: the help centre. Its server can't be had here, so the help centre is
// the categories, sections and articles this store is given (ZendeskConfig.provider() holds an empty one);
// lookups, search and suggestions run over them.
package com.zendesk.sdk.network;

import com.zendesk.sdk.model.helpcenter.Article;
import com.zendesk.sdk.model.helpcenter.Category;
import com.zendesk.sdk.model.helpcenter.HelpCenterSearch;
import com.zendesk.sdk.model.helpcenter.SearchArticle;
import com.zendesk.sdk.model.helpcenter.Section;
import com.zendesk.sdk.model.helpcenter.SimpleArticle;
import com.zendesk.sdk.model.helpcenter.SuggestedArticleResponse;
import com.zendesk.sdk.model.helpcenter.SuggestedArticleSearch;
import com.zendesk.service.ZendeskCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class HelpCenterProvider {
    private final List<Category> categories;
    private final List<Section> sections;
    private final List<Article> articles;

    public HelpCenterProvider(List<Category> categories, List<Section> sections, List<Article> articles) {
        this.categories = categories;
        this.sections = sections;
        this.articles = articles;
    }

    public void getCategories(ZendeskCallback<List<Category>> callback) {
        callback.onSuccess(new ArrayList<>(categories));
    }

    public void getSections(Long categoryId, ZendeskCallback<List<Section>> callback) {
        List<Section> found = new ArrayList<>();
        for (Section section : sections) {
            if (section.getCategoryId().equals(categoryId)) found.add(section);
        }
        callback.onSuccess(found);
    }

    public void getArticles(Long sectionId, ZendeskCallback<List<Article>> callback) {
        callback.onSuccess(inSection(sectionId));
    }

    public void getArticle(Long articleId, ZendeskCallback<Article> callback) {
        for (Article article : articles) {
            if (article.getId().equals(articleId)) {
                callback.onSuccess(article);
                return;
            }
        }
        callback.onError(() -> "No article " + articleId);
    }

    /** An article matches when its title or body holds the query (quotes stripped), case aside. */
    public void searchArticles(HelpCenterSearch search, ZendeskCallback<List<SearchArticle>> callback) {
        String query = search.getQuery() == null ? "" : search.getQuery().replace("\"", "").trim().toLowerCase(Locale.ROOT);
        List<SearchArticle> found = new ArrayList<>();
        for (Article article : articles) {
            if (article.getTitle().toLowerCase(Locale.ROOT).contains(query)
                    || article.getBody().toLowerCase(Locale.ROOT).contains(query)) {
                found.add(new SearchArticle(article));
            }
        }
        callback.onSuccess(found);
    }

    /** The articles of the asked section. */
    public void getSuggestedArticles(SuggestedArticleSearch search, ZendeskCallback<SuggestedArticleResponse> callback) {
        List<SimpleArticle> found = new ArrayList<>();
        for (Article article : inSection(search.getSectionId())) {
            found.add(new SimpleArticle(article.getId()));
        }
        callback.onSuccess(new SuggestedArticleResponse(found));
    }

    private List<Article> inSection(Long sectionId) {
        List<Article> found = new ArrayList<>();
        for (Article article : articles) {
            if (article.getSectionId().equals(sectionId)) found.add(article);
        }
        return found;
    }
}

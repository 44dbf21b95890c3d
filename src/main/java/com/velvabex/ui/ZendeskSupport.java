/*
 * Help-center browser screen built on the Zendesk SDK. It loads categories on create, then drills
 * down to sections, an article list and a full article as the user taps. At each step it swaps the
 * view at index 1 of zendeskContainer. navigationLevel records the current depth, and
 * onBackPressed uses it to restore the previous slot content. A search box queries articles once
 * the text is longer than two characters. Load failures, search failures and empty search results
 * replace the slot with a request form. Social and footer buttons open external pages.
 */
package com.velvabex.ui;

import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.URLUtil;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvabex.R;
import com.velvabex.ui.adapters.ZendeskSearchAdapter;
import com.velvabex.ui.base.BaseActivity;
import com.velvabex.ui.support.ArticlesView;
import com.velvabex.ui.support.FullArticle;
import com.velvabex.ui.support.RequestZendeskView;
import com.velvabex.ui.view.NimTextView;
import com.zendesk.sdk.model.helpcenter.Article;
import com.zendesk.sdk.model.helpcenter.Category;
import com.zendesk.sdk.model.helpcenter.HelpCenterSearch;
import com.zendesk.sdk.model.helpcenter.SearchArticle;
import com.zendesk.sdk.model.helpcenter.Section;
import com.zendesk.sdk.network.impl.ZendeskConfig;
import com.zendesk.service.ErrorResponse;
import com.zendesk.service.ZendeskCallback;

import java.util.List;

public class ZendeskSupport extends BaseActivity implements ArticlesView.OnSelectArticleListener,
    FullArticle.OnSelectListener {

  @BindView(R.id.progressBar) ProgressBar progressBar;
  @BindView(R.id.categoryContainer)LinearLayout categoryContainer;
  @BindView(R.id.zendeskContainer) LinearLayout zendeskContainer;
  @BindView(R.id.scrollView) ScrollView scrollView;
  @BindView(R.id.faq_title_zendesk) NimTextView faqTitleZendesk;
  @BindView(R.id.description_faq_zendesk) NimTextView descriptionFaqZendesk;
  @BindView(R.id.searchZendesk) AutoCompleteTextView searchZendesk;
  @BindView(R.id.categoryView) LinearLayout categoryView;

  private FullArticle fullArticleView;
  private ArticlesView articlesView;
  private ZendeskSearchAdapter searchAdapter;

  /**
   * Depth of the content slot: 0 categories, 1 sections, 2 article list or request form, 3 full
   * article. Success callbacks set it only when a load returns, so it starts at 0 and back closes
   * the screen until sections arrive.
   */
  private int navigationLevel;
  /**
   * Last category list received. It is kept so that back from sections can rebuild the buttons
   * without reloading, and it is handed to the request form. It stays null until the first
   * category load succeeds.
   */
  private List<Category> categories;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_zendesk_support);

    // Both child views are created once here and reused, moved in and out of the content slot
    // rather than rebuilt on each navigation.
    fullArticleView = new FullArticle(this);
    articlesView = new ArticlesView(this);
    articlesView.setListener(this);
    fullArticleView.setListener(this);


    searchAdapter = new ZendeskSearchAdapter(this, R.layout.item_zendesk_search);
    searchZendesk.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      // Searches on every edit once the text is longer than two characters. For example, typing
      // wifi fires a search at wif and again at wifi. Shorter text starts no search and leaves
      // earlier suggestions in the adapter.
      @Override public void afterTextChanged(Editable s) {
        String query = s.toString();
        if (query.length() > 2) {
          progressBar.setVisibility(View.VISIBLE);
          searchHelpCenter(query);
        }
      }
    });
    // This adapter backs the dropdown of suggestions, and searchHelpCenter fills in its articles.
    searchZendesk.setAdapter(searchAdapter);
    searchAdapter.setOnSearchSelectedListener(new ZendeskSearchAdapter.OnSearchSelectedListener() {
      @Override public void onArticleSelected(SearchArticle article) {
        openSearchResult(article);
      }
    });
    searchZendesk.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        return handleSearchAction(v, actionId, event);
      }
    });
    // Started after every listener is attached; the category buttons are built later, when the
    // callback delivers the result.
    loadCategories();
  }

  private void openSearchResult(SearchArticle article) {
    // The chosen article's position is found by equality in the adapter's current list; indexOf
    // yields -1 if it is not there.
    showSearchResults(searchAdapter.getArticles(), searchAdapter.getArticles().indexOf(article), "Result");
    hideKeyboard();
    searchZendesk.dismissDropDown();
  }

  private boolean handleSearchAction(TextView v, int actionId, KeyEvent event) {
    // Triggers a search when Enter arrives as a key event or the keyboard reports Done. It uses
    // the same more-than-two-characters rule as the text watcher.
    if ((event != null
        && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER))
        || actionId == EditorInfo.IME_ACTION_DONE) {
      Editable search = searchZendesk.getText();
      String searching = search.toString();
      if (searching.length() > 2) {
        progressBar.setVisibility(View.VISIBLE);
        searchHelpCenter(searching);
      }
    }
    // Returning false leaves the action unconsumed, so the widget still applies its default
    // handling, such as hiding the keyboard on Done.
    return false;
  }

  /**
   * Each bound button id maps to a fixed external page, which opens in whatever app handles
   * ACTION_VIEW for that address.
   */
  @OnClick({R.id.youtube, R.id.facebook, R.id.vk, R.id.instagram}) public void socialLinks(View v) {
    String url = "";

    switch (v.getId()) {
      case R.id.youtube:
        url = "https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID";
        break;
      case R.id.facebook:
        url = "https://www.facebook.com/exampleapp/";
        break;
      case R.id.vk:
        url = "https://vk.com/exampleapp";
        break;
      case R.id.instagram:
        url = "https://www.instagram.com/exampleapp/";
        break;
    }
    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
  }

  @OnClick({R.id.about_us, R.id.newsroom, R.id.aim}) public void footerLink(View v) {
    String url = "";

    switch (v.getId()) {
      case R.id.about_us:
        url = getString(R.string.url_about_us);
        break;
      case R.id.newsroom:
        url = getString(R.string.url_newsroom);
        break;
      case R.id.aim:
        url = getString(R.string.url_aim);
        break;
    }
    // Footer addresses come from string resources, so they are checked with URLUtil first; an
    // empty or malformed value is skipped without opening anything.
    if (URLUtil.isValidUrl(url)) {
      startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
  }

  private void loadCategories() {
    // Requests every help-center category. On success it resets the depth to 0, caches the list
    // and builds the buttons. On error it shows the request form.
    ZendeskConfig.INSTANCE.provider()
                  .helpCenterProvider()
                  .getCategories(new ZendeskCallback<List<Category>>() {
      @Override
      public void onSuccess(List<Category> result) {
        applyCategories(result);
      }
      private void applyCategories(List<Category> result) {
        navigationLevel = 0;
        categories = result;
        showCategories(categories);
      }

      @Override
      public void onError(ErrorResponse error) {
        showRequestView();
      }
    });
  }

  /**
   * create views based on result
   *
   * @param categories to create categories list
   */
  private void showCategories(List<Category> categories) {
    descriptionFaqZendesk.setVisibility(View.VISIBLE);
    faqTitleZendesk.setVisibility(View.VISIBLE);
    Resources resources = getResources();

    // Creates one styled text button per category. The category id is stored as the view tag so
    // the shared click handler knows which sections to load.
    for (Category category : categories) {
      NimTextView categoryTextView = new NimTextView(this);
      categoryTextView.setText(category.getName());

      categoryTextView.setTag(category.getId());

      categoryTextView.setFont(NimTextView.Font.GRAPHIC_BOLD);
      categoryTextView.setAllCaps(true);
      categoryTextView.setTextColor(getResources().getColorStateList(R.color.zendesk_category_text));
      categoryTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
          resources.getDimension(R.dimen.zendesk_category_text_size));
      // Only bottom padding is set, to space out the stacked entries.
      categoryTextView.setPadding(0, 0, 0, (int) resources.getDimension(R.dimen.zendesk_category_padding));

      categoryTextView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          onCategoryClicked(v);
        }
      });
      // Appends to the existing children, so whoever rebuilds the list must clear
      // categoryContainer first, as onBackPressed does.
      categoryContainer.addView(categoryTextView);
    }
  }

  private void onCategoryClicked(View v) {
    // The tag set in showCategories holds the id as a boxed Long, which this cast unboxes.
    long categoryID = (long) v.getTag();
    loadSections(categoryID);
  }

  private void loadSections(long categoryId) {
    ZendeskConfig.INSTANCE.provider()
                  .helpCenterProvider()
                  .getSections(categoryId, new ZendeskCallback<List<Section>>() {
      @Override
      public void onSuccess(List<Section> result) {
        applySections(result);
      }

      private void applySections(List<Section> result) {
        // Category buttons are removed only when sections arrive, so they stay visible while the
        // request is pending.
        categoryContainer.removeAllViews();
        navigationLevel = 1;
        showSections(result);
      }

      @Override
      public void onError(ErrorResponse error) {
        showRequestView();
      }
    });
  }

  /**
   * Reuses categoryContainer for the section buttons and hides the FAQ header shown at category
   * level. Each click listener captures its own Section instead of reading a tag.
   */
  private void showSections(List<Section> categories) {
    descriptionFaqZendesk.setVisibility(View.GONE);
    faqTitleZendesk.setVisibility(View.GONE);

    Resources resources = getResources();
    for (final Section section : categories) {
      NimTextView categoryTextView = new NimTextView(this);
      categoryTextView.setText(section.getName());
      categoryTextView.setTag(section.getId());

      categoryTextView.setFont(NimTextView.Font.GRAPHIC_BOLD);
      categoryTextView.setAllCaps(true);
      categoryTextView.setTextColor(getResources().getColorStateList(R.color.zendesk_category_text));
      categoryTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
          resources.getDimension(R.dimen.zendesk_category_text_size));
      categoryTextView.setPadding(0, 0, 0, (int) resources.getDimension(R.dimen.zendesk_category_padding));
      categoryTextView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          onSectionClicked(section, v);
        }
      });

      categoryContainer.addView(categoryTextView);
    }
  }

  /**
   * The clicked view is not used; only the captured section matters.
   */
  private void onSectionClicked(Section section, View v) {
    loadArticles(section);
  }

  private void loadArticles(final Section section) {
    ZendeskConfig.INSTANCE.provider()
                  .helpCenterProvider()
                  .getArticles(section.getId(), new ZendeskCallback<List<Article>>() {
      @Override
      public void onSuccess(List<Article> result) {
        applyArticles(result);
      }

      private void applyArticles(List<Article> result) {

        navigationLevel = 2;
        // The captured section goes to populateArticles together with the returned articles.
        articlesView.populateArticles(result, section);
        // Index 1 of zendeskContainer is the swappable content slot; whatever currently occupies
        // it is replaced by the article list.
        zendeskContainer.removeViewAt(1);
        zendeskContainer.addView(articlesView, 1);
      }

      @Override
      public void onError(ErrorResponse error) {
        showRequestView();
      }
    });
  }
  /**
   * Callback for picking an article. It moves to depth 3, scrolls to the top so the article is
   * read from its start, and puts the full article view in the slot.
   */
  @Override public void onArticleSelected(Article article, Long originalArticleId, String searchTerm) {
    navigationLevel = 3;
    scrollView.pageScroll(ScrollView.FOCUS_UP);
    fullArticleView.selectArticle(article, originalArticleId, searchTerm);
    zendeskContainer.removeViewAt(1);
    zendeskContainer.addView(fullArticleView, 1);
  }

  /**
   * Also moves to depth 3 and shows the full article view, so back from a search result restores
   * the article list view, as it does for a browsed article.
   */
  public void showSearchResults(List<SearchArticle> articles, int position, String root) {
    navigationLevel = 3;
    scrollView.pageScroll(ScrollView.FOCUS_UP);
    zendeskContainer.removeViewAt(1);
    zendeskContainer.addView(fullArticleView, 1);
  }

  /**
   * Only scrolls to the top; the depth and the slot content stay unchanged.
   */
  @Override public void onSelectionConfirmed() {
    scrollView.pageScroll(ScrollView.FOCUS_UP);
  }

  @Override public void onBackPressed() {
    scrollView.pageScroll(ScrollView.FOCUS_UP);
    // Steps back one level based on navigationLevel; only depth 0 falls through to the default
    // back handling, which closes the activity.
    switch (navigationLevel) {
      case 0:
        super.onBackPressed();
        break;
      case 1:
        categoryContainer.removeAllViews();
        // Rebuilds the buttons only if a category list has been received.
        if (categories != null) {
          showCategories(categories);
        }
        navigationLevel = 0;
        break;
      case 2:
        zendeskContainer.removeViewAt(1);
        // Restores the category view to the slot. Its container still holds the section buttons,
        // so back from articles lands on sections.
        zendeskContainer.addView(categoryView, 1);
        // Empties the article list view before it is populated again for another section.
        articlesView.removeAllViews();
        navigationLevel = 1;
        break;
      case 3:
        zendeskContainer.removeViewAt(1);
        zendeskContainer.addView(articlesView, 1);
        fullArticleView.clearShortArticles();
        navigationLevel = 2;
        break;
    }
  }


  private void searchHelpCenter(final String query) {
    // The query is wrapped in double quotes before sending. For example, wifi setup becomes "wifi
    // setup" and is submitted as one quoted phrase.
    HelpCenterSearch search = new HelpCenterSearch.Builder().withQuery(("\"" + query + "\"")).build();
    ZendeskConfig.INSTANCE.provider()
        .helpCenterProvider()
        .searchArticles(search,  new ZendeskCallback<List<SearchArticle>>() {
          @Override
          public void onSuccess(List<SearchArticle> result) {
            applySearchResults(result);
          }

          private void applySearchResults(List<SearchArticle> result) {
            progressBar.setVisibility(View.GONE);
            // A non-empty result updates the dropdown's query and articles. An empty list opens
            // the request form instead and leaves the previous suggestions in the adapter.
            if (result.size() > 0) {
              searchAdapter.setQuery(query);
              searchAdapter.setArticles(result);
            } else {
              showRequestView();
            }
          }

          @Override
          public void onError(ErrorResponse error) {
            progressBar.setVisibility(View.GONE);
            showRequestView();
          }
        });
  }

  /**
   * Fallback for failures and empty searches. It sets depth 2 so back returns to the category
   * view, then swaps a new request form into the slot. It hands over the cached categories, which
   * are still null if categories never loaded.
   */
  private void showRequestView() {
    navigationLevel = 2;
    zendeskContainer.removeViewAt(1);
    RequestZendeskView requestView = new RequestZendeskView(this);
    requestView.setCategory(categories);
    zendeskContainer.addView(requestView, 1);
  }


}

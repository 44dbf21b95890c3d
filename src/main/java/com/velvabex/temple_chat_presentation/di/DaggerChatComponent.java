/*
 * Injects a CreatePinnedCommentController with its presenter, observer and router. Builder.build()
 * requires a ChatNavigationDependencies object. The constructor keeps it and initialize() sets up
 * a memoized presenter provider, so every controller this component injects shares one presenter
 * instance. The observer and navigator, by contrast, are fetched from the dependencies on each
 * inject() call.
 */
package com.velvabex.temple_chat_presentation.di;

import com.velvabex.base.presentation.view.mvp.BaseFragmentInjector;
import com.velvabex.base.presentation.view.mvp.ObserverInjector;
import com.velvabex.temple_chat_presentation.comments.TempleChatInteractorFactory;
import com.velvabex.temple_chat_presentation.contract.ChatView;
import com.velvabex.temple_chat_presentation.dependencies.ChatNavigationDependencies;
import com.velvabex.temple_chat_presentation.comments2.CreatePinnedCommentController;
import com.velvabex.temple_chat_presentation.comments2.TempleChatFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerChatComponent implements CreatePinnedMessageComponent {

  private Provider<ChatView> templeChatInteractorProvider;

  private final ChatNavigationDependencies chatNavigationDependencies;

  private DaggerChatComponent(
      ChatNavigationDependencies chatNavigationDependenciesParam) {
    this.chatNavigationDependencies = chatNavigationDependenciesParam;
    initialize(chatNavigationDependenciesParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final ChatNavigationDependencies chatNavigationDependenciesParam) {
    // TempleChatInteractorFactory.create() takes no providers, so the presenter needs nothing from
    // chatNavigationDependencies; DoubleCheck creates it on the first injection and reuses it
    // afterwards.
    this.templeChatInteractorProvider =
        DoubleCheck.provider(TempleChatInteractorFactory.create());
  }

  @Override
  public void inject(CreatePinnedCommentController controller) {
    injectCreatePinnedCommentController(controller);
  }

  private CreatePinnedCommentController injectCreatePinnedCommentController(
      CreatePinnedCommentController instance) {
    // The presenter is set first, then the observer and router. A null observer or navigator makes
    // Preconditions.checkNotNull throw NullPointerException with the given message, leaving the
    // controller with a presenter but without the later fields.
    BaseFragmentInjector.injectPresenter(instance, templeChatInteractorProvider.get());
    ObserverInjector.injectObserver(instance, Preconditions.checkNotNull(chatNavigationDependencies.getObserver(), "Cannot return null from a non-@Nullable component method"));
    TempleChatFragment_MembersInjector.injectRouter(instance, Preconditions.checkNotNull(chatNavigationDependencies.getNavigator(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private ChatNavigationDependencies chatNavigationDependencies;

    private Builder() {}

    public Builder dependencies(ChatNavigationDependencies dependencies) {
      this.chatNavigationDependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    /**
     * Fails with IllegalStateException if dependencies() was never called.
     */
    public CreatePinnedMessageComponent build() {
      if (chatNavigationDependencies == null) {
        throw new IllegalStateException(ChatNavigationDependencies.class.getCanonicalName() + " must be set");
      }
      return new DaggerChatComponent(chatNavigationDependencies);
    }
  }
}

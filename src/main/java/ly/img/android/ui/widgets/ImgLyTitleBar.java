/*
 * Drives the editor title bar: a sliding title plus cancel and accept controls that act on the
 * EditorMenuState taken from the StateHandler. Each control picks its action from the current
 * tool. In an EditorToolMenu it accepts or cancels editing; in any other tool it accepts or
 * cancels only that tool. updateButtons switches between icon and text controls. setTitle
 * cross-fades titles by adding a new TextView and removing the old one when its animation ends.
 * menuState is set only between onAttachedToStateHandler and onDetachedFromStateHandler, and the
 * listeners and title methods read it.
 */
package ly.img.android.ui.widgets;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import ly.img.android.R;
import ly.img.android.sdk.models.state.EditorLoadSettings;
import ly.img.android.sdk.models.state.EditorMenuState;
import ly.img.android.sdk.models.state.manager.StateHandler;
import ly.img.android.sdk.tools.AbstractEditorTool;
import ly.img.android.sdk.tools.EditorToolMenu;
import ly.img.android.sdk.views.abstracts.ImgLyUIFrameContainer;

public class ImgLyTitleBar extends ImgLyUIFrameContainer {
	private final ViewGroup titleBox;
	private EditorMenuState menuState;
	private AutoRotateImageSource cancelButton;
	private TextView cancelText;
	private TextView acceptText;
	private AutoRotateImageSource acceptButton;
	/**
	 * True until the first setTitle, which fills the placeholder without an animation.
	 */
	private boolean firstTitle;
	/**
	 * Title views now in titleBox, oldest first; the last one is the title being shown, and any
	 * others are still animating out.
	 */
	private final List<TextView> titleViews;


	public ImgLyTitleBar(Context context) {
		this(context, null);
	}

	public ImgLyTitleBar(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public ImgLyTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		inflate(context, R.layout.imgly_widget_actionbar, this);

		titleBox = (ViewGroup) findViewById(R.id.actionBarTitleBox);

		// An empty, invisible placeholder that the first setTitle fills in place.
		TextView inflate = createTitleView();
		inflate.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/graphik_medium.ttf"));
		inflate.setText("");
		inflate.setVisibility(View.INVISIBLE);
		titleViews = new ArrayList<>();
		titleViews.add(inflate);
		firstTitle = true;

		cancelText = (TextView) findViewById(R.id.cancelButtonText);
		cancelText.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/graphik_regular.ttf"));
		acceptText = (TextView) findViewById(R.id.acceptButtonText);
		acceptText.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/graphik_regular.ttf"));

		cancelButton = (AutoRotateImageSource) findViewById(R.id.cancelButton);
		acceptButton = (AutoRotateImageSource) findViewById(R.id.acceptButton);

		acceptButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// In an EditorToolMenu this calls acceptEditing; in any other tool it calls
				// acceptTool.
				if (!(menuState.getCurrentTool() instanceof EditorToolMenu)) {
					menuState.acceptTool();
				} else {
					menuState.acceptEditing();
				}
			}
		});

		cancelButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (menuState.getCurrentTool() instanceof EditorToolMenu) {
					menuState.cancelEditing();
				} else {
					menuState.cancelTool();
				}
			}
		});


		// The text controls repeat the icon buttons' actions, because updateButtons shows only one
		// of the two pairs.
		acceptText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!(menuState.getCurrentTool() instanceof EditorToolMenu)) {
					menuState.acceptTool();
				} else {
					menuState.acceptEditing();
				}
			}
		});

		cancelText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (menuState.getCurrentTool() instanceof EditorToolMenu) {
					menuState.cancelEditing();
				} else {
					menuState.cancelTool();
				}
			}
		});


	}

	protected void updateButtons() {
		AbstractEditorTool currentTool = menuState.getCurrentTool();
		// With no tool, or an inactive one, visibility is left as it was.
		if (currentTool != null && currentTool.isActive()) {
			// An exact class match, so a subclass of EditorToolMenu gets the icon buttons even
			// though the click listeners test with instanceof.
			if (EditorToolMenu.class.equals(currentTool.getClass())) {
				cancelButton.setVisibility(View.GONE);
				acceptButton.setVisibility(View.GONE);

				cancelText.setVisibility(View.VISIBLE);
				acceptText.setVisibility(View.VISIBLE);
			} else {
				cancelButton.setVisibility(View.VISIBLE);
				acceptButton.setVisibility(View.VISIBLE);

				cancelText.setVisibility(View.GONE);
				acceptText.setVisibility(View.GONE);
			}
		}
	}


	protected void onLoadSettings(EditorLoadSettings loadState) {
	}

	@Override
	protected void onAttachedToStateHandler(StateHandler stateHandler) {
		super.onAttachedToStateHandler(stateHandler);
		menuState = stateHandler.getStateModel(EditorMenuState.class);

	}

	@Override
	protected void onDetachedFromStateHandler(StateHandler stateHandler) {
		super.onDetachedFromStateHandler(stateHandler);
		menuState = null;
	}

	private TextView createTitleView() {
		// Inflated without attaching so that it can be inserted at index 0, before the views
		// already in titleBox.
		TextView inflate = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.imgly_widget_actionbar_title, titleBox, false);
		inflate.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/graphik_medium.ttf"));
		titleBox.addView(inflate, 0);
		return inflate;
	}

	protected void showToolTitle() {
		setTitle(menuState.getCurrentTool().getTitle(), false);
	}

	protected void showToolTitleReversed() {
		AbstractEditorTool currentTool = menuState.getCurrentTool();
		setTitle(menuState.getCurrentTool().getTitle(), true);
	}

	public void setTitle(CharSequence text, boolean reverse) {
		// The newest view is the one animated out, even while an earlier transition is still
		// running.
		final TextView viewToRemove = titleViews.get(titleViews.size() - 1);
		if (firstTitle) {
			firstTitle = false;
			viewToRemove.setText(text);
			viewToRemove.setVisibility(VISIBLE);
		} else {
			TextView infalt = createTitleView();

			titleViews.add(infalt);
			TextView insert = infalt;
			insert.setText(text);
			insert.setAlpha(0);
			insert.setVisibility(VISIBLE);

			TextView from = viewToRemove;
			TextView to = insert;

			// Each title moves half the bar height. With a 56 px bar going forward, the old title
			// slides from 0 to -28 and the new one from 28 to 0; reverse flips both signs.
			float offset = getHeight();
			AnimatorSet set = new AnimatorSet();

			if (reverse) {
				set.playTogether(
						ObjectAnimator.ofFloat(from, "alpha", 1.0f, 0.0f),
						ObjectAnimator.ofFloat(from, "translationY", 0.0f, offset / 2),
						ObjectAnimator.ofFloat(to, "alpha", 0.0f, 1f),
						ObjectAnimator.ofFloat(to, "translationY", -offset / 2, 0)
				);
			} else {
				set.playTogether(
						ObjectAnimator.ofFloat(from, "alpha", 1.0f, 0.0f),
						ObjectAnimator.ofFloat(from, "translationY", 0.0f, -offset / 2),
						ObjectAnimator.ofFloat(to, "alpha", 0.0f, 1f),
						ObjectAnimator.ofFloat(to, "translationY", offset / 2, 0)
				);
			}

			// Removing on end brings titleViews and titleBox back to a single view once all
			// transitions finish.
			set.addListener(new Animator.AnimatorListener() {
				@Override
				public void onAnimationEnd(Animator animation) {
					titleViews.remove(viewToRemove);
					titleBox.removeView(viewToRemove);
				}

				@Override
				public void onAnimationStart(Animator animation) {
				}

				@Override
				public void onAnimationCancel(Animator animation) {
				}

				@Override
				public void onAnimationRepeat(Animator animation) {
				}
			});

			set.setInterpolator(new AccelerateDecelerateInterpolator());
			// The fades and moves run together over 500 ms.
			set.setDuration(2 * 250);
			set.start();

		}
	}


}

/*
 * Builds a post from one of three pager pages (a gallery image, a camera photo or video, or a
 * solid colour), draws optional text over it, and hands the result to TrotuarConfirmActivity.
 * onCreate wires up the pager, the text input and its font, and fetches posting costs when the
 * incoming PostLocationInfo lacks them. The pager adapter creates each page on demand and stores
 * it in a field, so those fields stay null until the page is built. On the post button, onNext
 * takes a bitmap from the current page, and renderText draws the typed text onto it and saves it
 * to a file. A captured video goes straight to confirmation through onCaptured.
 */
package com.velvabex.ui.trotuar.constructor;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import androidx.viewpager.widget.ViewPager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvabex.ScaleFactor;
import com.velvabex.camerakit.CameraView;
import com.velvabex.http.NimApi;
import com.velvabex.misc.OnPageChangeListenerImpl;
import com.velvabex.models.newapi.PostLocationInfo;
import com.velvabex.models.newapi.response.ApiAnswer;
import com.velvabex.models.newapi.response.PostCosts;
import com.velvabex.ui.BaseView;
import com.velvabex.ui.CustomViewPager;
import com.velvabex.ui.ViewPagerAdapter;
import com.velvabex.ui.base.BaseActivity;
import com.velvabex.ui.trotuar.constructor.photo.ImageUtility;
import com.velvabex.ui.trotuar.constructor.photo.PhotoPickerView;
import com.velvabex.ui.view.NimEditText;
import com.velvabex.ui.view.NimTabLayout;
import com.velvabex.ui.view.NimTextView;
import com.velvabex.ui.widget.ConfirmationDialog;
import com.velvabex.utils.ErrorMsgUtils;
import com.velvabex.utils.UiUtils;
import com.velvabex.utils.Utils;

import java.io.File;
import java.util.Locale;

import com.velvabex.R;
import rx.functions.Action1;

public class TrotuarConstructorActivity extends BaseActivity
    implements CameraView.OnCameraViewListener, PhotoPickerView.OnVideoCaptured, NimEditText.NimEditTextImeBackListener {

  @BindView(R.id.viewPager)
  CustomViewPager viewPager;
  @BindView(R.id.tabs)
  NimTabLayout tabLayout;
  @BindView(R.id.addText)
  ImageButton addText;
  @BindView(R.id.userMessageInput)
  NimEditText userMessageInput;
  @BindView(R.id.title)
  NimTextView title;

  /**
   * Read from the launching intent and passed to every confirmation start; cost loading fills it
   * in place.
   */
  private PostLocationInfo locationInfo;

  /**
   * Layout mode values: renderText compares wordsMode, centerMode and wrapMode against 3 to choose
   * a layout.
   */
  private int wordsMode = 0;
  private int centerMode = 1;
  private int wrapMode = 2;

  private GalleryPickerView galleryPicker;

  private PhotoPickerView photoPicker;

  private ColorPickerView colorPicker;
  @BindView(R.id.subtitle)
  NimTextView subtitle;

  NimApi nimApi;
  private InputMethodManager inputMethodManager;

  @Override
  protected void onCreate(Bundle savedInstance) {
    super.onCreate(savedInstance);
    setContentView(R.layout.activity_trotuar);

    // The intent must carry this extra, because getPostCost is called on it a few lines below.
    locationInfo = getIntent().getParcelableExtra("TCA_INFO_KEY");

    getComponent().inject(this);
    viewPager.setAdapter(new ConstructorPagerAdapter());
    // Pages change only through tab selection, not by swiping.
    viewPager.setSwipeable(false);
    viewPager.addOnPageChangeListener(new OnPageChangeListenerImpl() {
      @Override
      public void onPageSelected(int position) {
        title.setText(viewPager.getAdapter()
            .getPageTitle(position));
      }
    });
    // getPageTitle also makes addText visible and may notify the gallery page, so calling it here
    // applies those effects to the starting page as well.
    title.setText(viewPager.getAdapter()
        .getPageTitle(viewPager.getCurrentItem()));
    Utils.setCostText(subtitle, getResources().getString(R.string.trotuar_publish_caps),
        locationInfo.getPostCost());
    inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
    Typeface typeface = Typeface.createFromAsset(getAssets(), String.format(Locale.getDefault(), "fonts/%s", "graphik_bold.ttf"));
    userMessageInput.setTypeface(typeface);
    // Returning false from onCreateActionMode stops the selection toolbar from appearing, so text
    // cannot be cut, copied or pasted through it.
    userMessageInput.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
      @Override
      public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        return false;
      }

      @Override
      public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return false;
      }

      @Override
      public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return false;
      }

      @Override
      public void onDestroyActionMode(ActionMode mode) {
      }
    });

    setupTabs();
    userMessageInput.setOnEditTextImeBackListener(this);
    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) addText.getLayoutParams();
    // Example: a 1080 px wide screen with an input_size of 100 px gives a top margin of 1080 - 200
    // = 880 px.
    layoutParams.topMargin = UiUtils.getScreenWidth(this) - getResources().getDimensionPixelSize(R.dimen.input_size) * 2;
    addText.setLayoutParams(layoutParams);
    loadPostCosts();

    userMessageInput.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        // Caps the input at five lines. An edit that pushes it past five removes the last
        // character, and that removal re-enters this watcher until the count is back to five or
        // fewer.
        if (userMessageInput.getLineCount() > 5) {
          userMessageInput.getText().delete(userMessageInput.getText().length() - 1, userMessageInput.getText().length());
        }
      }
    });

  }

  /**
   * Fetches costs only when the location info has none. The request is tracked in subscriptions,
   * and errors are only printed.
   */
  private void loadPostCosts() {
    if (locationInfo.getNimCosts() == null) {
      subscriptions.add(nimApi.getPostCosts(ScaleFactor.scale61())
          .compose(applySchedulers())
          .subscribe((Action1<ApiAnswer<PostCosts>>) this::handleCostsResponse,
              TrotuarConstructorActivity::logError));
    }
  }

  private void handleCostsResponse(ApiAnswer<PostCosts> costsApiAnswer) {
    // The body's cost is stored only when the answer passes the shared error check, which is given
    // this activity.
    if (ErrorMsgUtils.handleApiAnswerWithContext(costsApiAnswer, this)) {
      locationInfo.setNimCosts(costsApiAnswer.getBody().nimCost);
    }
  }

  private static void logError(Throwable throwable) {
    throwable.printStackTrace();
  }

  private void setupTabs() {
    tabLayout.setupWithViewPager(viewPager);
    // The screen opens on page 1, the camera page.
    viewPager.setCurrentItem(1);
  }

  @Override
  protected <T> void onResult(T result) {

  }

  @OnClick(R.id.postBtn)
  public void onNext() {

    // Page 0 is the gallery, 1 the camera and 2 the colour picker; each case passes a bitmap
    // through renderText.
    switch (viewPager.getCurrentItem()) {
      case 0:
        Bitmap image = galleryPicker.getImage();
        TrotuarConfirmActivity.startPhotoConfirm(this, renderText(image, wordsMode),
            userMessageInput.getText().toString(), locationInfo);
        break;
      case 1:
        // Videos are confirmed through onCaptured, so posting while the camera is in video mode
        // only shows a message.
        if (photoPicker.isVideoMode()) {
          Toast.makeText(this, getResources().getString(R.string.trotuar_constructor_video_horizontal_error), Toast.LENGTH_SHORT)
              .show();
        } else {
          Bitmap photo = photoPicker.getImage();
          if (photo == null) {
            Toast.makeText(this, getResources().getString(2131296603), Toast.LENGTH_SHORT)
                .show();
          } else {
            TrotuarConfirmActivity.startPhotoConfirm(this, renderText(photo, wordsMode),
                userMessageInput.getText()
                    .toString(), locationInfo);
          }
        }
        break;
      case 2:
        // The colour page becomes a square bitmap as wide as the picker view, filled with the
        // picked colour. For example, a 720 px wide picker gives a 720×720 image.
        Bitmap colorBitmap = Bitmap.createBitmap(colorPicker.getWidth(), colorPicker.getWidth(), Bitmap.Config.ARGB_8888);
        colorBitmap.eraseColor(colorPicker.getColor());
        TrotuarConfirmActivity.startPhotoConfirm(this, renderText(colorBitmap, wordsMode),
            userMessageInput.getText()
                .toString(), locationInfo);
        break;
    }
  }

  // Draws the entered text onto the bitmap and saves the result to a file.
  private File renderText(Bitmap bitmap, int mode) {
    // The bitmap is drawn on in place, so it must be mutable for the Canvas. The returned file
    // comes from saveCroppedImage after drawing.
    String text = userMessageInput.getText()
        .toString();
    Canvas canvas = new Canvas(bitmap);
    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    Typeface typeface = Typeface.createFromAsset(getAssets(), String.format(Locale.getDefault(), "fonts/%s", "graphik_bold.ttf"));
    // Geometry scales with the bitmap. For a 1000×1000 canvas the text size is 125, the side
    // margin 100, the first baseline 200 and the usable line width 800.
    paint.setTextSize(canvas.getWidth() / 8);
    paint.setTypeface(typeface);
    paint.setColor(Color.WHITE);
    int xPos = canvas.getWidth() / 2;
    int yPos = canvas.getHeight() / 2;
    Paint myPaint = new Paint();
    myPaint.setColor(Color.RED);
    int margin = canvas.getWidth() / 10;
    int posy = canvas.getHeight() / 5;
    Rect bounds = new Rect();
    paint.getTextBounds(text, 0, text.length(), bounds);
    // Every line advances by the height of the whole text's bounds, which is measured once here.
    int height = bounds.height();
    File updatedPicture;
    // With the values these fields get at their declarations, none of them equals 3, so the final
    // word-wrap branch is the one that runs.
    if (3 == wordsMode) {
      // Words mode: each space-separated word is drawn centred on its own line, starting at posy.
      String[] words = text.split(" ");
      for (int i = 0; i < words.length; i++) {
        paint.getTextBounds(words[i], 0, words[i].length(), bounds);
        int x = bounds.width();
        x = xPos - (x / 2);
        int y = posy;
        canvas.drawText(words[i], x, y, paint);
        posy = posy + height;
      }
      updatedPicture = ImageUtility.saveCroppedImage(this, bitmap, 0);
    } else if (3 == centerMode) {
      paint.getTextBounds(text, 0, text.length(), bounds);
      int x = bounds.width();
      x = xPos - (x / 2);
      int y = yPos;
      canvas.drawText(text, x, y, paint);
      updatedPicture = ImageUtility.saveCroppedImage(this, bitmap, 0);
    } else if (3 == wrapMode) {
      int begin = 0;
      for (int i = 1; i < text.length(); i++) {
        String word = text.substring(begin, i);
        paint.getTextBounds(word, 0, word.length(), bounds);
        int x = bounds.width();
        if (x > (canvas.getWidth() - (2 * margin))) {
          x = xPos - (x / 2);
          int y = posy;
          canvas.drawText(word, x, y, paint);
          posy = posy + height;
          begin = i;
        } else if (x < (canvas.getWidth() - (2 * margin))) {
          if (i == text.length() - 1) {
            String lastWord = text.substring(begin);
            paint.getTextBounds(lastWord, 0, lastWord.length(), bounds);
            int x1 = bounds.width();
            x1 = xPos - (x1 / 2);
            int y1 = posy;
            canvas.drawText(lastWord, x1, y1, paint);
          }
        }
      }
      updatedPicture = ImageUtility.saveCroppedImage(this, bitmap, 0);
    } else {
      // Greedy word wrap: words are appended to the current line until it is wider than the usable
      // width. Then all but the newest word are drawn centred, and the newest word starts the next
      // line.
      String[] words = text.split(" ");
      String word = "";
      for (int i = 0; i < words.length; i++) {
        if (word.equals("")) {
          word = word + words[i];
        } else {
          word = word + " " + words[i];
        }
        paint.getTextBounds(word, 0, word.length(), bounds);
        int x = bounds.width();
        // Trace with usable width 800: for "A B C", where "A B" measures 700 and "A B C" measures
        // 900, "A B" fits at i=1. At i=2 the line overflows, so "A B" is drawn at y 200 and "C" is
        // carried over and drawn one line height lower.
        if (x > (canvas.getWidth() - (2 * margin))) {
          String[] wordarr = word.split(" ");
          // A single word wider than the usable width is drawn alone, overflowing its margins, and
          // the line restarts empty.
          if (wordarr.length == 1) {
            x = xPos - (x / 2);
            int y = posy;
            canvas.drawText(word, x, y, paint);
            posy = posy + height;
            word = "";
          } else {
            String str = "";
            for (int j = 0; j < wordarr.length - 1; j++) {
              if (j == 0) {
                str = str + wordarr[0];
              } else {
                str = str + " " + wordarr[j];
              }
            }
            paint.getTextBounds(str, 0, str.length(), bounds);
            int x1 = bounds.width();
            x1 = xPos - (x1 / 2);
            int y1 = posy;
            canvas.drawText(str, x1, y1, paint);
            posy = posy + height;
            word = wordarr[wordarr.length - 1];
            // When the overflow happens on the final word, the carried word is drawn here because
            // the loop is about to end.
            if (i == words.length - 1) {
              paint.getTextBounds(word, 0, word.length(), bounds);
              x1 = xPos - (bounds.width() / 2);
              canvas.drawText(word, x1, posy, paint);
            }
          }
        } else if (x < (canvas.getWidth() - (2 * margin))) {
          // A line that still fits is drawn only after the last word; until then it keeps growing.
          if (i == words.length - 1) {
            x = xPos - (x / 2);
            int y = posy;
            canvas.drawText(word, x, y, paint);
          }
        }
      }
      updatedPicture = ImageUtility.saveCroppedImage(this, bitmap, 0);
    }
    return updatedPicture;
  }

  @Override
  public void onCaptured(File videoFile) {
    TrotuarConfirmActivity.startVideoConfirm(this, videoFile, locationInfo);
  }

  @OnClick(R.id.close)
  public void onBack() {
    finish();
  }

  @OnClick(R.id.addText)
  public void onIsInput() {
    title.setText(getResources().getString(R.string.trotuar_constructor_tabtext_title));
    userMessageInput.setEnabled(true);
    userMessageInput.requestFocus();
    inputMethodManager.showSoftInput(userMessageInput, 0);
  }

  public void setInputVisible(boolean visible) {
    userMessageInput.setVisibility(visible ? View.GONE : View.VISIBLE);
    addText.setVisibility(visible ? View.GONE : View.VISIBLE);
    userMessageInput.setEnabled(false);
  }

  @Override
  public void onImeBack(NimEditText ctrl, String text) {
    userMessageInput.clearFocus();
    tabLayout.requestFocus();
    userMessageInput.setEnabled(false);
    inputMethodManager.hideSoftInputFromWindow(userMessageInput.getWindowToken(), 0);
    switch (tabLayout.getSelectedTabPosition()) {
      case 0:
        title.setText(getResources().getString(R.string.trotuar_constructor_tab_photo_title));
        break;
      case 1:
        title.setText(getResources().getString(R.string.trotuar_constructor_tab_video_title));
        break;
      case 2:
        title.setText(getResources().getString(R.string.trotuar_constructor_tab_color_title));
        break;
    }
    galleryPicker.setOnIsInput(false);
  }

  class ConstructorPagerAdapter extends ViewPagerAdapter {

    private ConstructorPagerAdapter() {
    }

    @Override
    public View createPage(int pos, ViewPager container) {
      BaseView view = null;
      switch (pos) {
        case 0:
          view = galleryPicker = new GalleryPickerView(TrotuarConstructorActivity.this);
          galleryPicker.setOnInteractionListener(z -> setInputVisible(z));
          break;
        case 1:
          photoPicker = new PhotoPickerView(TrotuarConstructorActivity.this);
          photoPicker.setListener(TrotuarConstructorActivity.this);
          photoPicker.setListenerCameraView(TrotuarConstructorActivity.this);
          view = photoPicker;
          break;
        case 2:
          view = colorPicker = new ColorPickerView(TrotuarConstructorActivity.this);
          break;
      }

      return view;
    }

    @Override
    public int getCount() {
      return 3;
    }

    @Override
    public CharSequence getPageTitle(int pos) {
      String title = null;
      addText.setVisibility(View.VISIBLE);
      switch (pos) {
        case 0:
          title = getResources().getString(R.string.trotuar_constructor_tab_photo_title);
          if (galleryPicker != null) {
            galleryPicker.notifyInteractionListener();
          }
          break;
        case 1:
          title = getResources().getString(R.string.trotuar_constructor_tab_video_title);
          break;
        case 2:
          title = getResources().getString(R.string.trotuar_constructor_tab_color_title);
          break;
      }

      return title;
    }
  }

  @Override
  public void onCameraPermissionDenied(boolean showPermission) {
    showPermissionDialogOnUiThread();
  }

  @Override
  protected void onRestart() {
    super.onRestart();
    photoPicker.setListener(this);
  }

  @Override
  protected void onStop() {
    // The camera page may not exist yet; when it does, its preview is stopped before the activity
    // stops.
    if (photoPicker != null) {
      photoPicker.stopPreview();
    }
    super.onStop();
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    // Only the first result is checked and requestCode is ignored. A grant loads the gallery;
    // anything else, including an empty result array, closes the screen.
    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
      galleryPicker.loadGallery();
    } else {
      finish();
    }
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
  }

  private void showPermissionDialogOnUiThread() {
    // runOnUiThread runs the action at once on the main thread and posts it otherwise, so the
    // dialog is created on the main thread either way.
    runOnUiThread(this::showPermissionDialog);
  }

  final void showPermissionDialog() {
    // Both buttons finish the activity, but confirm first opens this app's system details settings
    // page. An exception while building or showing the dialog is printed, and the screen stays
    // open.
    try {
      ConfirmationDialog dialog = new ConfirmationDialog(this, getString(R.string.permission_info_title),
          getString(R.string.permission_info_description), getString(R.string.btn_settings), new ConfirmationDialog.OnActionListener() {
        @Override
        public void onConfirm() {
          Intent i = new Intent();
          i.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
          i.setData(Uri.fromParts("package", getPackageName(), null));
          startActivity(i);
          finish();
        }

        @Override
        public void onCancel() {
          finish();
        }
      });
      dialog.show();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}

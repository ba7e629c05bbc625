/*
 * Holds typed references to the views of the pay fragment layout: a loading overlay with a
 * progress bar and label, a code text and a web view, all inside a ConstraintLayout root. inflate
 * builds the layout and hands it to bind. bind looks up each view by id in a fixed order and
 * throws at the first one absent, so a returned binding has every field set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nissan.welvavan.R;

public final class PayFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout loadingProgressLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressLabel;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final WebView webView;

  private PayFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout loadingProgressLayout, @NonNull ProgressBar progressBar,
      @NonNull TextView progressLabel, @NonNull TextView codeText, @NonNull WebView webView) {
    this.rootView = rootView;
    this.loadingProgressLayout = loadingProgressLayout;
    this.progressBar = progressBar;
    this.progressLabel = progressLabel;
    this.codeText = codeText;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand only when attachToParent is true, so
    // that case requires a non-null parent.
    View root = inflater.inflate(R.layout.nissan_pay_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump to the error path with id still holding the
    // view that was not found; a layout lacking txtCode, for example, stops there and reports that
    // id.
    missingId: {
      id = R.id.layout_loading_progress;
      RelativeLayout loadingProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressLayout == null) {
        break missingId;
      }

      id = R.id.progress_loading;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_progress_label;
      TextView progressLabel = ViewBindings.findChildViewById(rootView, id);
      if (progressLabel == null) {
        break missingId;
      }

      id = R.id.txtCode;
      TextView codeText = ViewBindings.findChildViewById(rootView, id);
      if (codeText == null) {
        break missingId;
      }

      id = R.id.wso2WebView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type throws ClassCastException
      // even when every child id exists.
      return new PayFragmentBinding((ConstraintLayout) rootView, loadingProgressLayout, progressBar,
          progressLabel, codeText, webView);
    }
    // Turns the numeric id into its resource name, so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

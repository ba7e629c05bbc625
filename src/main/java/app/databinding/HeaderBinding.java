/*
 * Binds a header layout with a LinearLayout root. bind looks up the left-arrow image, the title
 * text and the title container under the given root and passes them to the private constructor, so
 * an instance exists only when all three are present.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nissan.welvavan.R;

public final class HeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView leftArrow;

  @NonNull
  public final TextView screenHeaderText;

  @NonNull
  public final RelativeLayout titleLayout;

  private HeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView leftArrow,
      @NonNull TextView screenHeaderText, @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.leftArrow = leftArrow;
    this.screenHeaderText = screenHeaderText;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first. When a view is missing, the break leaves id naming that
    // view, and the later lookups are skipped.
    missingId: {
      id = R.id.left_arrow;
      ImageView leftArrow = ViewBindings.findChildViewById(rootView, id);
      if (leftArrow == null) {
        break missingId;
      }

      id = R.id.screen_header_tv;
      TextView screenHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (screenHeaderText == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The root itself is cast, not looked up, so a root of any other type throws
      // ClassCastException here.
      return new HeaderBinding((LinearLayout) rootView, leftArrow, screenHeaderText, titleLayout);
    }
    // Turns the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

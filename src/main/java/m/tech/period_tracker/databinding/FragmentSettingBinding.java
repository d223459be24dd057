/*
 * View binding for the settings screen. It holds the root LinearLayoutCompat, twelve
 * ConstraintLayout rows, one FrameLayout for ads and four AppCompatTextViews, all declared
 * non-null. The constructor stores each view twice: once under a positional field and once under a
 * second alias field, so both names refer to the same object. getRoot hands back only the outer
 * root.
 */
package m.tech.period_tracker.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout firstRow;

  /**
   * Declared after firstRow, but the constructor takes it after twelfthRow, so field order is no
   * guide to argument order.
   */
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ConstraintLayout secondRow;

  @NonNull
  public final ConstraintLayout thirdRow;

  @NonNull
  public final ConstraintLayout fourthRow;

  @NonNull
  public final ConstraintLayout fifthRow;

  @NonNull
  public final ConstraintLayout expandedContentFullView;

  @NonNull
  public final ConstraintLayout seventhRow;

  @NonNull
  public final ConstraintLayout eighthRow;

  @NonNull
  public final ConstraintLayout ninthRow;

  @NonNull
  public final ConstraintLayout tenthRow;

  @NonNull
  public final ConstraintLayout eleventhRow;

  @NonNull
  public final ConstraintLayout twelfthRow;

  @NonNull
  public final AppCompatTextView txtAdContainerTitleLayoutBase;

  @NonNull
  public final AppCompatTextView txtAdContainerTitleLayoutBase2;

  @NonNull
  public final AppCompatTextView txtAdContainerTitleLayoutBase3;

  @NonNull
  public final AppCompatTextView txtAdContainerTitleLayoutBase4;

  // The same views under the names SettingFragment reads them by (ids of fragment_setting).
  /** cl_check_version */ @NonNull public final ConstraintLayout bannerLayout;
  /** cl_clear */ @NonNull public final ConstraintLayout bodyLayout;
  /** cl_consent */ @NonNull public final ConstraintLayout footerLayout;
  /** cl_feedback */ @NonNull public final ConstraintLayout contentLayout;
  /** cl_language */ @NonNull public final ConstraintLayout toolbarLayout;
  /** cl_premium */ @NonNull public final ConstraintLayout listLayout;
  /** cl_privacy_policy */ @NonNull public final ConstraintLayout summaryLayout;
  /** cl_rate */ @NonNull public final ConstraintLayout detailLayout;
  /** cl_setup */ @NonNull public final ConstraintLayout actionLayout;
  /** cl_share_app */ @NonNull public final ConstraintLayout headerLayout;
  /** cl_term */ @NonNull public final ConstraintLayout panelLayout;
  /** cl_why_ad */ @NonNull public final ConstraintLayout footerPanel;
  /** tv_ads_consent */ @NonNull public final AppCompatTextView titleText;
  /** tv_current_version */ @NonNull public final AppCompatTextView subtitleText;
  /** tv_premium */ @NonNull public final AppCompatTextView valueText;
  /** tv_pro_version */ @NonNull public final AppCompatTextView captionText;

  /**
   * Callers must pass views in exactly this order. All twelve rows share the ConstraintLayout
   * type, so swapping two of them still compiles but silently gives every later name the wrong
   * view. For example, passing thirdRow's view second would make both secondRow and bodyLayout
   * point at it.
   */
  public FragmentSettingBinding(@NonNull LinearLayoutCompat rootView, @NonNull ConstraintLayout firstRow,
      @NonNull ConstraintLayout secondRow, @NonNull ConstraintLayout thirdRow,
      @NonNull ConstraintLayout fourthRow, @NonNull ConstraintLayout fifthRow,
      @NonNull ConstraintLayout expandedContentFullView,
      @NonNull ConstraintLayout seventhRow, @NonNull ConstraintLayout eighthRow,
      @NonNull ConstraintLayout ninthRow, @NonNull ConstraintLayout tenthRow,
      @NonNull ConstraintLayout eleventhRow, @NonNull ConstraintLayout twelfthRow,
      @NonNull FrameLayout adContainer,
      @NonNull AppCompatTextView txtAdContainerTitleLayoutBase,
      @NonNull AppCompatTextView txtAdContainerTitleLayoutBase2,
      @NonNull AppCompatTextView txtAdContainerTitleLayoutBase3,
      @NonNull AppCompatTextView txtAdContainerTitleLayoutBase4) {
    // The positional fields are filled first; the aliases below copy them, so each pair holds one
    // object rather than two separate views.
    this.rootView = rootView;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.thirdRow = thirdRow;
    this.fourthRow = fourthRow;
    this.fifthRow = fifthRow;
    this.expandedContentFullView = expandedContentFullView;
    this.seventhRow = seventhRow;
    this.eighthRow = eighthRow;
    this.ninthRow = ninthRow;
    this.tenthRow = tenthRow;
    this.eleventhRow = eleventhRow;
    this.twelfthRow = twelfthRow;
    this.adContainer = adContainer;
    this.txtAdContainerTitleLayoutBase = txtAdContainerTitleLayoutBase;
    this.txtAdContainerTitleLayoutBase2 = txtAdContainerTitleLayoutBase2;
    this.txtAdContainerTitleLayoutBase3 = txtAdContainerTitleLayoutBase3;
    this.txtAdContainerTitleLayoutBase4 = txtAdContainerTitleLayoutBase4;
    // Each alias is the same instance as its positional field; for example, bannerLayout ==
    // firstRow, and a listener set through either name affects that one row. If a positional
    // field's source changes, its alias must change with it, or the two names split.
    this.bannerLayout = firstRow;
    this.bodyLayout = secondRow;
    this.footerLayout = thirdRow;
    this.contentLayout = fourthRow;
    this.toolbarLayout = fifthRow;
    // The sixth row slot is expandedContentFullView, which sits between fifthRow and seventhRow,
    // and listLayout aliases it.
    this.listLayout = expandedContentFullView;
    this.summaryLayout = seventhRow;
    this.detailLayout = eighthRow;
    this.actionLayout = ninthRow;
    this.headerLayout = tenthRow;
    this.panelLayout = eleventhRow;
    this.footerPanel = twelfthRow;
    // The four text views map in order: base to titleText, base2 to subtitleText, base3 to
    // valueText and base4 to captionText.
    this.titleText = txtAdContainerTitleLayoutBase;
    this.subtitleText = txtAdContainerTitleLayoutBase2;
    this.valueText = txtAdContainerTitleLayoutBase3;
    this.captionText = txtAdContainerTitleLayoutBase4;
  }

  /**
   * Required by ViewBinding; it returns the outer LinearLayoutCompat that contains every row, not
   * any single child.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}

/*
 * Wraps the views of the fragment_alarm_detail_person_control layout in one object, so callers
 * read typed fields instead of looking views up by id. Both inflate overloads end in bind. bind
 * looks up twenty-eight child views under the root in a fixed order, and it calls the private
 * constructor only when every lookup succeeds. So once an instance exists, every public field is
 * non-null. A missing id stops the lookups at the first gap and throws a NullPointerException
 * naming that id. The root must be a ConstraintLayout, because bind casts it after the lookups
 * pass.
 */
package com.midarel.lingsi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.midarel.common.widgets.FlexboxLayoutView;
import com.midarel.common.widgets.ShadowLayout;
import com.midarel.lingsi.R;

/**
 * Instances never change: every field is final and set once by the private constructor, and only
 * bind calls that constructor. Binding a different root needs a new instance.
 */
public final class FragmentAlarmDetailPersonControlBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same object that was passed to bind,
   * narrowed to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * findViewById's generic result is cast to the declared type when bind assigns it. A view of
   * another class under R.id.barrier therefore fails with ClassCastException, not with the
   * missing-view message. The same holds for every typed field below.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout clFaceCaptureDetail;

  @NonNull
  public final ConstraintLayout clFaceControlDetail;

  @NonNull
  public final FlexboxLayoutView flvIdentity;

  @NonNull
  public final ImageView ivPhoto1;

  @NonNull
  public final ImageView ivPhoto2;

  @NonNull
  public final RelativeLayout rlPhoto1;

  @NonNull
  public final RelativeLayout rlPhoto2;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvCardTitle;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDescriptionTitle;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvGenderTitle;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvPeopleDbname;

  @NonNull
  public final TextView tvPeopleDbnameTitle;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvPercentContent;

  @NonNull
  public final TextView tvTarget;

  /**
   * Its id, R.id.tv_target_contorl, must exist with exactly this spelling in the layout, or bind
   * throws.
   */
  @NonNull
  public final TextView tvTargetContorl;

  @NonNull
  public final TextView tvViewRecord;

  @NonNull
  public final View viewLine;

  /**
   * Typed as plain View, as viewLine and viewTag2 are, so any widget class under this id passes
   * the lookup.
   */
  @NonNull
  public final View viewTag1;

  @NonNull
  public final View viewTag2;

  /**
   * Takes views that bind has already checked for null and does no checking of its own. That is
   * why it stays private.
   */
  private FragmentAlarmDetailPersonControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull ConstraintLayout clFaceCaptureDetail,
      @NonNull ConstraintLayout clFaceControlDetail, @NonNull FlexboxLayoutView flvIdentity,
      @NonNull ImageView ivPhoto1, @NonNull ImageView ivPhoto2, @NonNull RelativeLayout rlPhoto1,
      @NonNull RelativeLayout rlPhoto2, @NonNull ShadowLayout shadowLayout, @NonNull TextView tvCard,
      @NonNull TextView tvCardTitle, @NonNull TextView tvDescription,
      @NonNull TextView tvDescriptionTitle, @NonNull TextView tvGender,
      @NonNull TextView tvGenderTitle, @NonNull TextView tvMobile, @NonNull TextView tvName,
      @NonNull TextView tvNameTitle, @NonNull TextView tvPeopleDbname,
      @NonNull TextView tvPeopleDbnameTitle, @NonNull TextView tvPercent,
      @NonNull TextView tvPercentContent, @NonNull TextView tvTarget,
      @NonNull TextView tvTargetContorl, @NonNull TextView tvViewRecord, @NonNull View viewLine,
      @NonNull View viewTag1, @NonNull View viewTag2) {
    // Plain assignments. Many adjacent parameters share the type TextView, so the argument order
    // in bind must match this order. A swapped pair would compile silently and bind the wrong
    // view.
    this.rootView = rootView;
    this.barrier = barrier;
    this.clFaceCaptureDetail = clFaceCaptureDetail;
    this.clFaceControlDetail = clFaceControlDetail;
    this.flvIdentity = flvIdentity;
    this.ivPhoto1 = ivPhoto1;
    this.ivPhoto2 = ivPhoto2;
    this.rlPhoto1 = rlPhoto1;
    this.rlPhoto2 = rlPhoto2;
    this.shadowLayout = shadowLayout;
    this.tvCard = tvCard;
    this.tvCardTitle = tvCardTitle;
    this.tvDescription = tvDescription;
    this.tvDescriptionTitle = tvDescriptionTitle;
    this.tvGender = tvGender;
    this.tvGenderTitle = tvGenderTitle;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvNameTitle = tvNameTitle;
    this.tvPeopleDbname = tvPeopleDbname;
    this.tvPeopleDbnameTitle = tvPeopleDbnameTitle;
    this.tvPercent = tvPercent;
    this.tvPercentContent = tvPercentContent;
    this.tvTarget = tvTarget;
    this.tvTargetContorl = tvTargetContorl;
    this.tvViewRecord = tvViewRecord;
    this.viewLine = viewLine;
    this.viewTag1 = viewTag1;
    this.viewTag2 = viewTag2;
  }

  /**
   * Returns the view bind received, so for inflate callers it is the freshly inflated layout root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater has no container to build layout params from. The root
   * therefore gets none from its XML layout_ attributes until it is added somewhere.
   */
  @NonNull
  public static FragmentAlarmDetailPersonControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed so the inflater can build layout params for the root from it.
   * attachToRoot is always false in the inflate call, so the inflater returns the layout root
   * rather than the parent.
   */
  @NonNull
  public static FragmentAlarmDetailPersonControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_alarm_detail_person_control, parent, false);
    if (attachToParent) {
      // Attachment is done by hand. attachToParent true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    // bind runs after addView, so if an id check then fails, the root is already inside the
    // parent.
    return bind(root);
  }

  /**
   * Also works on a root inflated elsewhere, as long as its subtree holds all the ids.
   * findViewById searches the root and every descendant.
   */
  @NonNull
  public static FragmentAlarmDetailPersonControlBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and reports the id last looked up.
    int id;
    // Lookups run in field order. If both barrier and tv_name are missing, only barrier is
    // reported, because it is looked up first.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.cl_face_capture_detail;
      ConstraintLayout clFaceCaptureDetail = rootView.findViewById(id);
      if (clFaceCaptureDetail == null) {
        break missingId;
      }

      id = R.id.cl_face_control_detail;
      ConstraintLayout clFaceControlDetail = rootView.findViewById(id);
      if (clFaceControlDetail == null) {
        break missingId;
      }

      id = R.id.flv_identity;
      FlexboxLayoutView flvIdentity = rootView.findViewById(id);
      if (flvIdentity == null) {
        break missingId;
      }

      id = R.id.iv_photo1;
      ImageView ivPhoto1 = rootView.findViewById(id);
      if (ivPhoto1 == null) {
        break missingId;
      }

      id = R.id.iv_photo2;
      ImageView ivPhoto2 = rootView.findViewById(id);
      if (ivPhoto2 == null) {
        break missingId;
      }

      id = R.id.rl_photo1;
      RelativeLayout rlPhoto1 = rootView.findViewById(id);
      if (rlPhoto1 == null) {
        break missingId;
      }

      id = R.id.rl_photo2;
      RelativeLayout rlPhoto2 = rootView.findViewById(id);
      if (rlPhoto2 == null) {
        break missingId;
      }

      id = R.id.shadowLayout;
      ShadowLayout shadowLayout = rootView.findViewById(id);
      if (shadowLayout == null) {
        break missingId;
      }

      id = R.id.tv_card;
      TextView tvCard = rootView.findViewById(id);
      if (tvCard == null) {
        break missingId;
      }

      id = R.id.tv_card_title;
      TextView tvCardTitle = rootView.findViewById(id);
      if (tvCardTitle == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_description_title;
      TextView tvDescriptionTitle = rootView.findViewById(id);
      if (tvDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView tvGender = rootView.findViewById(id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_gender_title;
      TextView tvGenderTitle = rootView.findViewById(id);
      if (tvGenderTitle == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = rootView.findViewById(id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_title;
      TextView tvNameTitle = rootView.findViewById(id);
      if (tvNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_people_dbname;
      TextView tvPeopleDbname = rootView.findViewById(id);
      if (tvPeopleDbname == null) {
        break missingId;
      }

      id = R.id.tv_people_dbname_title;
      TextView tvPeopleDbnameTitle = rootView.findViewById(id);
      if (tvPeopleDbnameTitle == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView tvPercent = rootView.findViewById(id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tv_percent_content;
      TextView tvPercentContent = rootView.findViewById(id);
      if (tvPercentContent == null) {
        break missingId;
      }

      id = R.id.tv_target;
      TextView tvTarget = rootView.findViewById(id);
      if (tvTarget == null) {
        break missingId;
      }

      id = R.id.tv_target_contorl;
      TextView tvTargetContorl = rootView.findViewById(id);
      if (tvTargetContorl == null) {
        break missingId;
      }

      id = R.id.tv_view_record;
      TextView tvViewRecord = rootView.findViewById(id);
      if (tvViewRecord == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_tag1;
      View viewTag1 = rootView.findViewById(id);
      if (viewTag1 == null) {
        break missingId;
      }

      id = R.id.view_tag2;
      View viewTag2 = rootView.findViewById(id);
      if (viewTag2 == null) {
        break missingId;
      }

      // The cast happens only after all twenty-eight lookups pass. A root that is not a
      // ConstraintLayout throws ClassCastException here, not the missing-view error.
      return new FragmentAlarmDetailPersonControlBinding((ConstraintLayout) rootView, barrier,
          clFaceCaptureDetail, clFaceControlDetail, flvIdentity, ivPhoto1, ivPhoto2, rlPhoto1,
          rlPhoto2, shadowLayout, tvCard, tvCardTitle, tvDescription, tvDescriptionTitle, tvGender,
          tvGenderTitle, tvMobile, tvName, tvNameTitle, tvPeopleDbname, tvPeopleDbnameTitle,
          tvPercent, tvPercentContent, tvTarget, tvTargetContorl, tvViewRecord, viewLine, viewTag1,
          viewTag2);
    }
    // getResourceName returns the package:type/entry form, so the message reads like "Missing
    // required view with ID: <package>:id/tv_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

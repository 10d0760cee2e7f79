/*
 * Holds a direct reference to each child view of the camera_deploy_net_config_step_one layout,
 * whose root is a ConstraintLayout, so callers read final fields instead of calling findViewById
 * again. The inflate overloads build a new view tree and pass its root to bind. bind looks up each
 * required id once, in a fixed sequence, and then either constructs the instance or throws for the
 * first id it cannot find. Once an instance exists every field is set and non-null, and getRoot
 * returns the same view that bind received.
 */
package com.midarel.lins_deploy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.midarel.common.widgets.IpLabelEditView;
import com.midarel.lins_deploy.R;

public final class CameraDeployNetConfigStepOneBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot. It is typed as ConstraintLayout because bind casts
   * the root to that class before constructing.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText PWDEt;

  @NonNull
  public final TextView SSIDTv;

  /**
   * A ConstraintLayout Barrier, whose position follows the edges of the views it references rather
   * than values set from code.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final RadioButton cellularRb;

  /**
   * A ConstraintLayout Group: setting its visibility applies that visibility to each view the
   * group references. One call can therefore show or hide a whole section; editIpStep,
   * ipConfigStep and wifiStep work the same way.
   */
  @NonNull
  public final Group cellularStep;

  @NonNull
  public final ImageView clearIv;

  @NonNull
  public final IpLabelEditView defaultGatewayLabel;

  @NonNull
  public final RadioButton dhcpRb;

  @NonNull
  public final IpLabelEditView dns1Label;

  @NonNull
  public final IpLabelEditView dns2Label;

  @NonNull
  public final Group editIpStep;

  @NonNull
  public final Group ipConfigStep;

  @NonNull
  public final IpLabelEditView ipLabel;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final RadioButton lanRb;

  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView nextTv;

  @NonNull
  public final TextView pwd;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final RadioGroup rg2;

  @NonNull
  public final TextView ssid;

  @NonNull
  public final RadioButton staticIpRb;

  @NonNull
  public final IpLabelEditView subnetMaskLabel;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView warn;

  @NonNull
  public final RadioButton wifiRb;

  @NonNull
  public final Group wifiStep;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument. The
   * constructor itself only stores them and checks nothing.
   */
  private CameraDeployNetConfigStepOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText PWDEt, @NonNull TextView SSIDTv, @NonNull Barrier barrier,
      @NonNull RadioButton cellularRb, @NonNull Group cellularStep, @NonNull ImageView clearIv,
      @NonNull IpLabelEditView defaultGatewayLabel, @NonNull RadioButton dhcpRb,
      @NonNull IpLabelEditView dns1Label, @NonNull IpLabelEditView dns2Label,
      @NonNull Group editIpStep, @NonNull Group ipConfigStep, @NonNull IpLabelEditView ipLabel,
      @NonNull ImageView iv, @NonNull ImageView iv2, @NonNull RadioButton lanRb,
      @NonNull View line, @NonNull View line2, @NonNull TextView nextTv, @NonNull TextView pwd,
      @NonNull RadioGroup rg, @NonNull RadioGroup rg2, @NonNull TextView ssid,
      @NonNull RadioButton staticIpRb, @NonNull IpLabelEditView subnetMaskLabel,
      @NonNull TextView tv, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tv7, @NonNull TextView warn, @NonNull RadioButton wifiRb,
      @NonNull Group wifiStep) {
    this.rootView = rootView;
    this.PWDEt = PWDEt;
    this.SSIDTv = SSIDTv;
    this.barrier = barrier;
    this.cellularRb = cellularRb;
    this.cellularStep = cellularStep;
    this.clearIv = clearIv;
    this.defaultGatewayLabel = defaultGatewayLabel;
    this.dhcpRb = dhcpRb;
    this.dns1Label = dns1Label;
    this.dns2Label = dns2Label;
    this.editIpStep = editIpStep;
    this.ipConfigStep = ipConfigStep;
    this.ipLabel = ipLabel;
    this.iv = iv;
    this.iv2 = iv2;
    this.lanRb = lanRb;
    this.line = line;
    this.line2 = line2;
    this.nextTv = nextTv;
    this.pwd = pwd;
    this.rg = rg;
    this.rg2 = rg2;
    this.ssid = ssid;
    this.staticIpRb = staticIpRb;
    this.subnetMaskLabel = subnetMaskLabel;
    this.tv = tv;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv7 = tv7;
    this.warn = warn;
    this.wifiRb = wifiRb;
    this.wifiStep = wifiStep;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraDeployNetConfigStepOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root's layout_* attributes have no parent to produce
    // LayoutParams from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraDeployNetConfigStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned View is this layout's root and not
    // the parent. A non-null parent still supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.camera_deploy_net_config_step_one, parent, false);
    // attachToParent true with a null parent reaches addView on null and throws
    // NullPointerException. Callers must pass a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraDeployNetConfigStepOneBinding bind(@NonNull View rootView) {
    // Set just before each lookup. When a lookup returns null, the break leaves this variable on
    // that failing id, and the code after the block uses it for the message.
    int id;
    // Labeled block with a single exit for failure: the first null lookup breaks out and skips all
    // later lookups and the constructor. Control passes the closing brace only through a break,
    // because success returns from inside.
    missingId: {
      // Only the first missing id in this sequence is reported. For example, with both PWDEt and
      // wifi_step absent, the message names PWDEt and wifi_step is never looked up. findViewById
      // also matches rootView itself if it carries the id.
      id = R.id.PWDEt;
      EditText PWDEt = rootView.findViewById(id);
      if (PWDEt == null) {
        break missingId;
      }

      id = R.id.SSIDTv;
      TextView SSIDTv = rootView.findViewById(id);
      if (SSIDTv == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.cellular_rb;
      RadioButton cellularRb = rootView.findViewById(id);
      if (cellularRb == null) {
        break missingId;
      }

      id = R.id.cellular_step;
      Group cellularStep = rootView.findViewById(id);
      if (cellularStep == null) {
        break missingId;
      }

      id = R.id.clearIv;
      ImageView clearIv = rootView.findViewById(id);
      if (clearIv == null) {
        break missingId;
      }

      id = R.id.default_gateway_label;
      IpLabelEditView defaultGatewayLabel = rootView.findViewById(id);
      if (defaultGatewayLabel == null) {
        break missingId;
      }

      id = R.id.dhcp_rb;
      RadioButton dhcpRb = rootView.findViewById(id);
      if (dhcpRb == null) {
        break missingId;
      }

      id = R.id.dns1_label;
      IpLabelEditView dns1Label = rootView.findViewById(id);
      if (dns1Label == null) {
        break missingId;
      }

      id = R.id.dns2_label;
      IpLabelEditView dns2Label = rootView.findViewById(id);
      if (dns2Label == null) {
        break missingId;
      }

      id = R.id.edit_ip_step;
      Group editIpStep = rootView.findViewById(id);
      if (editIpStep == null) {
        break missingId;
      }

      id = R.id.ip_config_step;
      Group ipConfigStep = rootView.findViewById(id);
      if (ipConfigStep == null) {
        break missingId;
      }

      id = R.id.ip_label;
      IpLabelEditView ipLabel = rootView.findViewById(id);
      if (ipLabel == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.lan_rb;
      RadioButton lanRb = rootView.findViewById(id);
      if (lanRb == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.next_tv;
      TextView nextTv = rootView.findViewById(id);
      if (nextTv == null) {
        break missingId;
      }

      id = R.id.pwd;
      TextView pwd = rootView.findViewById(id);
      if (pwd == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = rootView.findViewById(id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.rg2;
      RadioGroup rg2 = rootView.findViewById(id);
      if (rg2 == null) {
        break missingId;
      }

      id = R.id.ssid;
      TextView ssid = rootView.findViewById(id);
      if (ssid == null) {
        break missingId;
      }

      id = R.id.static_ip_rb;
      RadioButton staticIpRb = rootView.findViewById(id);
      if (staticIpRb == null) {
        break missingId;
      }

      id = R.id.subnet_mask_label;
      IpLabelEditView subnetMaskLabel = rootView.findViewById(id);
      if (subnetMaskLabel == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv7;
      TextView tv7 = rootView.findViewById(id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.warn;
      TextView warn = rootView.findViewById(id);
      if (warn == null) {
        break missingId;
      }

      id = R.id.wifi_rb;
      RadioButton wifiRb = rootView.findViewById(id);
      if (wifiRb == null) {
        break missingId;
      }

      id = R.id.wifi_step;
      Group wifiStep = rootView.findViewById(id);
      if (wifiStep == null) {
        break missingId;
      }

      // Reached only after all 33 lookups succeed. The cast then throws ClassCastException if
      // rootView is not a ConstraintLayout, so a root of the wrong class is detected after, not
      // before, the child checks.
      return new CameraDeployNetConfigStepOneBinding((ConstraintLayout) rootView, PWDEt, SSIDTv,
          barrier, cellularRb, cellularStep, clearIv, defaultGatewayLabel, dhcpRb, dns1Label,
          dns2Label, editIpStep, ipConfigStep, ipLabel, iv, iv2, lanRb, line, line2, nextTv, pwd,
          rg, rg2, ssid, staticIpRb, subnetMaskLabel, tv, tv2, tv3, tv4, tv7, warn, wifiRb,
          wifiStep);
    }
    // getResourceName turns the int id into a package:type/entry string. For example, a failing
    // R.id.ssid gives a name ending in id/ssid. It throws Resources.NotFoundException if those
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so it propagates out of bind and both inflate overloads; the
    // only way to avoid it is a layout that keeps every id listed above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

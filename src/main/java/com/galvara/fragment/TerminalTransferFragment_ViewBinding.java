/*
 * Binds the button and the two text fields of TerminalTransferFragment by id, and throws when
 * binding if an id is missing or has the wrong type. unbind clears those three fields and throws
 * if it is called a second time.
 */
package com.galvara.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvara.R;

public class TerminalTransferFragment_ViewBinding implements Unbinder {
  private TerminalTransferFragment target;

  @UiThread
  public TerminalTransferFragment_ViewBinding(TerminalTransferFragment target, View source) {
    this.target = target;

    // btn_huabo is bound as a TextView with no click listener here, because the fragment sets its
    // own listener.
    target.btnHuabo = Utils.findRequiredViewAsType(source, R.id.btn_huabo, "field 'btnHuabo'", TextView.class);
    target.edBsn = Utils.findRequiredViewAsType(source, R.id.ed_bsn, "field 'edBsn'", EditText.class);
    target.edEsn = Utils.findRequiredViewAsType(source, R.id.ed_esn, "field 'edEsn'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TerminalTransferFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnHuabo = null;
    target.edBsn = null;
    target.edEsn = null;
  }
}

// Stand-in for the EditCodeView library (com.bigbangbutton:editcodeview, not served): called on each
// change of the entered code.
package com.bigbangbutton.editcodeview;

public interface EditCodeWatcher {
    void onCodeChanged(String code);
}

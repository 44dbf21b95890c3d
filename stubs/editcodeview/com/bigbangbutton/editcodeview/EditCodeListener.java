// Stand-in for the EditCodeView library (com.bigbangbutton:editcodeview, not served): called once the
// code is complete.
package com.bigbangbutton.editcodeview;

public interface EditCodeListener {
    void onCodeReady(String code);
}

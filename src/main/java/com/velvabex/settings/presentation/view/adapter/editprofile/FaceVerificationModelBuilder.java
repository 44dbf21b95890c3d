/*
 * Declares chainable setters for the verification flag, the click action and the string id, each
 * returning the builder.
 */
package com.velvabex.settings.presentation.view.adapter.editprofile;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface FaceVerificationModelBuilder {
    FaceVerificationModelBuilder setFaceVerificationComplete(boolean faceVerificationComplete);

    FaceVerificationModelBuilder setClickAction(Function0<Unit> clickAction);

    FaceVerificationModelBuilder setIdString(CharSequence charSequence);
}

// Stand-in for firebase-ml-vision (not served): the error type its detectors raise. Only what the project names.
package com.google.firebase.ml.common;

import com.google.firebase.FirebaseException;

public class FirebaseMLException extends FirebaseException {

    public FirebaseMLException(String message) {
        super(message);
    }
}

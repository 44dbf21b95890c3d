// Stand-in for the Zendesk 1.x SDK: who a support request comes from.
package com.zendesk.sdk.model.access;

public interface Identity {
}

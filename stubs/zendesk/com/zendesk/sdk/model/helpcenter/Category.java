// Stand-in for the Zendesk 1.x SDK (not served by Maven Central): help-centre category.
package com.zendesk.sdk.model.helpcenter;

public class Category {
    private final Long id;
    private final String name;

    public Category(Long id, String name) {
        this.id = id;
        this.name = name;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}

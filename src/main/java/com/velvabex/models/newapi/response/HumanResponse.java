package com.velvabex.models.newapi.response;

import java.util.List;

/**
 * The people from the submitted contacts that the server knows.
 */
public class HumanResponse {

    private List<Human> humans;

    public List<Human> getHumans() {
        return humans;
    }
}

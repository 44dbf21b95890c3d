/*
 * Single flag reporting whether registration is currently allowed.
 */
package com.velvabex.models.newapi.response;

public class RegistrationAllowed {
    public boolean registrationAllowed;
}

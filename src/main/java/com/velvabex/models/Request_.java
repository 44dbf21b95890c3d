package com.velvabex.models;

/**
 * The object under the JSON key "request"; nothing reads its fields.
 */
public class Request_ {
}

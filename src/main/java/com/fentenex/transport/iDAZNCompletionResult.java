/*
 * Callback receiving either a JSON string or a Boolean, each with a message.
 */
package com.fentenex.transport;

public interface iDAZNCompletionResult {
    void onResult(String jsonString, String message);
    void onResult(Boolean bool, String message);
}

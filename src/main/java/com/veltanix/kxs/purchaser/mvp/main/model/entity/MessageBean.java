/*
 * Two read-only strings. No setter or constructor assigns them, so they are filled reflectively,
 * such as by Gson, or stay null.
 */
package com.veltanix.kxs.purchaser.mvp.main.model.entity;

import java.io.Serializable;

/**
 * A message or article: its title and HTML content. Serializable: it travels in Intents.
 */
public class MessageBean implements Serializable {
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}

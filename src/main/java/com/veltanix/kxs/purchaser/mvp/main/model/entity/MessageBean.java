package com.veltanix.kxs.purchaser.mvp.main.model.entity;

import java.io.Serializable;

/**
 * A message or article. Serializable: it travels in Intents.
 */
public class MessageBean implements Serializable {
}

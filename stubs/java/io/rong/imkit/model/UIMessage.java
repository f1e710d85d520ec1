// Stand-in for RongCloud IMKit (io.rong.imkit.model.UIMessage): a message as the chat screen shows it.
package io.rong.imkit.model;

public class UIMessage {
}

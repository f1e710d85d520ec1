// Stand-in for RongCloud IMLib (io.rong.imlib.model.Message): a message of a conversation.
package io.rong.imlib.model;

public class Message {
    private final Conversation.ConversationType conversationType;
    private final String targetId;
    private final MessageContent content;
    /**
     * extra has no setter in this stub, so getExtra gives null; the library's Message has
     * setExtra.
     */
    private String extra;

    public Message(Conversation.ConversationType conversationType, String targetId, MessageContent content) {
        this.conversationType = conversationType;
        this.targetId = targetId;
        this.content = content;
    }

    public MessageContent getContent() {
        return content;
    }

    public String getExtra() {
        return extra;
    }
}

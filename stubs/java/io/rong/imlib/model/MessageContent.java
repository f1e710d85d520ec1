// Stand-in for RongCloud IMLib (io.rong.imlib.model.MessageContent): the body of a message, sent as
// the bytes encode() gives.
package io.rong.imlib.model;

import android.os.Parcelable;

public abstract class MessageContent implements Parcelable {
    public MessageContent() {
    }

    public abstract byte[] encode();
}

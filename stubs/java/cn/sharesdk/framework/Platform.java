// Stand-in for ShareSDK (cn.sharesdk.framework.Platform): nothing is installed or signed in here, so showUser
// and share report onError unless the platform has an account (Wechat's test hook).
package cn.sharesdk.framework;

public abstract class Platform {
    public static final int ACTION_USER_INFOR = 8;
    public static final int ACTION_SHARE = 9;
    public static final int SHARE_WEBPAGE = 4;
    private PlatformActionListener listener;
    private PlatformDb db;

    /** The account the platform's own app is signed in with, or null. */
    protected abstract PlatformDb appAccount();

    public boolean isAuthValid() {
        return db != null;
    }

    public void removeAccount(boolean removeCookie) {
        db = null;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public PlatformDb getDb() {
        return db;
    }

    /**
     * The listener runs before showUser returns, on the caller's thread; ShareSDK calls it later
     * from a background thread.
     */
    public void showUser(String account) {
        db = appAccount();
        if (listener == null) return;
        if (db == null) listener.onError(this, ACTION_USER_INFOR, new Throwable("no signed-in account"));
        else listener.onComplete(this, ACTION_USER_INFOR, db.toMap());
    }

    public void share(ShareParams params) {
        if (listener == null) return;
        if (appAccount() == null) listener.onError(this, ACTION_SHARE, new Throwable("app not installed"));
        else listener.onComplete(this, ACTION_SHARE, new java.util.HashMap<String, Object>());
    }

    /** What a share sends: a web page link with its title, text and picture. */
    public static class ShareParams {
        public int shareType;
        public String title, text, url, imageUrl;

        public void setShareType(int shareType) { this.shareType = shareType; }

        public void setTitle(String title) { this.title = title; }

        public void setText(String text) { this.text = text; }

        public void setUrl(String url) { this.url = url; }

        public void setImageUrl(String imageUrl) { this.imageUrl = imageUrl; }
    }
}

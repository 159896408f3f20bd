// Stand-in for the share SDK (plain stand-in: nothing is posted to any network): a
// platform to share to, and what is shared there.
package cn.sharesdk.framework;

import android.graphics.Bitmap;

/**
 * Keeps only the platform name and the share fields; toString prints them all, with a set bitmap
 * shown as its width and height, such as 300x200.
 */
public class Platform {
    private final String name;

    public Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public static class ShareParams {
        private String title;
        private String text;
        private String url;
        private String titleUrl;
        private String imagePath;
        private Bitmap imageData;
        private int shareType;

        public void setTitle(String title) {
            this.title = title;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setTitleUrl(String titleUrl) {
            this.titleUrl = titleUrl;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }

        public void setImageData(Bitmap imageData) {
            this.imageData = imageData;
        }

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }

        @Override
        public String toString() {
            String image = imageData == null ? "null" : imageData.getWidth() + "x" + imageData.getHeight();
            return "title=" + title + ", text=" + text + ", url=" + url + ", titleUrl=" + titleUrl
                    + ", imagePath=" + imagePath + ", shareType=" + shareType + ", image=" + image;
        }
    }
}

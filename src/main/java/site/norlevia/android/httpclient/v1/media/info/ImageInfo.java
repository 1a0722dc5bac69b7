/*
 * Holds one image's URL, thumbnail URL and sequence number, built from JSON, from a MediaInfo, or
 * as a copy of another ImageInfo. Parsing takes the main URL from either image_url or media_url,
 * but toJSON always writes image_url, so a round trip settles on that key. The copy constructor
 * goes through toJSON and init, so it keeps only what toJSON writes.
 */
package site.norlevia.android.httpclient.v1.media.info;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("unchecked")
public final class ImageInfo {
    /**
     * -1 means no sequence number. toJSON leaves out any value of 0 or less and parsing gives -1
     * for a missing key, so a 0 also reads back as -1.
     */
    public int sequenceNo = -1;
    public String imageUrl = "";
    public String thumbnailUrl = "";

    private JSONObject mJsonObject;

    private class Params {
        private static final String SEQUENCE_NO = "sequence_no";
        private static final String IMAGE_URL = "image_url";
        private static final String MEDIA_URL = "media_url";
        private static final String THUMBNAIL_URL = "thumbnail_url";
    }

    public ImageInfo() {
        super();
    }

    public ImageInfo(String imageString) {
        super();

        try {
            init(new JSONObject(imageString));
        } catch (JSONException ignored) {
        }
    }

    public ImageInfo(JSONObject jsonObject) {
        super();
        init(jsonObject);
    }

    /**
     * Copies the fields without checking the media type, so a PDF's mediaUrl would become
     * imageUrl.
     */
    public ImageInfo(MediaInfo mediaInfo) {
        super();
        sequenceNo = mediaInfo.sequenceNo;
        imageUrl = mediaInfo.mediaUrl;
        thumbnailUrl = mediaInfo.thumbnailUrl;
    }

    public ImageInfo(ImageInfo imageInfo) {
        this(imageInfo.toJSON());
    }

    private void init(JSONObject jsonObject) {
        sequenceNo = jsonObject.optInt(Params.SEQUENCE_NO, -1);

        // isNull is true both for a missing key and for JSON null, so absent URLs keep their empty
        // defaults; image_url wins when both keys are present.
        if (!jsonObject.isNull(Params.IMAGE_URL))
            imageUrl = jsonObject.optString(Params.IMAGE_URL);
        else if (!jsonObject.isNull(Params.MEDIA_URL))
            imageUrl = jsonObject.optString(Params.MEDIA_URL);

        if (!jsonObject.isNull(Params.THUMBNAIL_URL))
            thumbnailUrl = jsonObject.optString(Params.THUMBNAIL_URL);
    }

    /**
     * Both URLs must be non-empty; sequenceNo plays no part.
     */
    public boolean isValid() {
        return !TextUtils.isEmpty(imageUrl) && !TextUtils.isEmpty(thumbnailUrl);
    }

    public JSONObject toJSON() {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put(Params.IMAGE_URL, imageUrl);
            jsonObject.put(Params.THUMBNAIL_URL, thumbnailUrl);

            if (sequenceNo > 0)
                jsonObject.put(Params.SEQUENCE_NO, sequenceNo);
        } catch (JSONException ignored) {
        }

        return jsonObject;
    }

    @Override
    public String toString() {
        return toJSON().toString();
    }

    /**
     * Overload of equals(Object) that compares only the two URLs; sequenceNo is ignored.
     */
    public boolean equals(ImageInfo imageInfo) {
        if (imageInfo == null)
            return false;

        return TextUtils.equals(imageUrl, imageInfo.imageUrl) &&
                TextUtils.equals(thumbnailUrl, imageInfo.thumbnailUrl);
    }
}

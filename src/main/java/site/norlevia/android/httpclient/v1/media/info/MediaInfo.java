/*
 * Describes one attachment whose JSON shape depends on its media type: images carry a thumbnail
 * URL and sequence number, PDFs a title and size. init reads the type first and then only that
 * type's fields. toJSON writes the other type's fields as JSON null. Conversion to and from
 * ImageInfo uses the image branch. Any other type keeps only the type, URL, sequence number and
 * creation time.
 */
package site.norlevia.android.httpclient.v1.media.info;

import org.json.JSONException;
import org.json.JSONObject;

import site.norlevia.android.httpclient.v1.util.DateTime;

@SuppressWarnings("unchecked")
public final class MediaInfo {
    public String mediaType = "";
    /**
     * Read from JSON only for images. For a PDF it stays -1 after parsing, yet toJSON still writes
     * 1.
     */
    public int sequenceNo = -1;
    public String title = "";
    /**
     * Read only for PDFs; optInt gives 0 when the key is missing.
     */
    public int size = 0;
    public String mediaUrl = "";
    public String thumbnailUrl = "";
    public DateTime createdAt = null;

    private class MediaType {
        private static final String IMAGE = "image";
        private static final String PDF = "pdf";
    }

    private class Params {
        private static final String MEDIA_TYPE = "media_type";
        private static final String SEQUENCE_NO = "sequence_no";
        private static final String TITLE = "title";
        private static final String SIZE = "size";
        private static final String MEDIA_URL = "media_url";
        private static final String THUMBNAIL_URL = "thumbnail_url";
        private static final String CREATED_AT = "created_at";
    }

    public MediaInfo() {
        super();
    }

    public MediaInfo(String mediaString) {
        super();

        try {
            init(new JSONObject(mediaString));
        } catch (JSONException ignored) {
        }
    }

    public MediaInfo(JSONObject jsonObject) {
        super();
        init(jsonObject);
    }

    /**
     * Marks the result as an image; title, size and createdAt keep their defaults.
     */
    public MediaInfo(ImageInfo imageInfo) {
        super();

        mediaType = MediaType.IMAGE;
        mediaUrl = imageInfo.imageUrl;
        thumbnailUrl = imageInfo.thumbnailUrl;
        sequenceNo = imageInfo.sequenceNo;
    }

    private void init(JSONObject jsonObject) {
        // optString returns an empty string for a missing type, so neither branch below runs and
        // the type-specific fields keep their defaults.
        mediaType = jsonObject.optString(Params.MEDIA_TYPE);
        mediaUrl = jsonObject.optString(Params.MEDIA_URL);

        if (isImage()) {
            sequenceNo = jsonObject.optInt(Params.SEQUENCE_NO, -1);
            thumbnailUrl = jsonObject.optString(Params.THUMBNAIL_URL);
        } else if (isPdf()) {
            title = jsonObject.optString(Params.TITLE);
            size = jsonObject.optInt(Params.SIZE);
        }

        // Parsed only when the key is present and not null; otherwise createdAt stays null and
        // toJSON leaves it out.
        if (!jsonObject.isNull(Params.CREATED_AT))
            createdAt = new DateTime(jsonObject.optString(Params.CREATED_AT));
    }

    public boolean isImage() {
        // The constant comes first, so a null mediaType gives false instead of throwing.
        return MediaType.IMAGE.equals(mediaType);
    }

    public boolean isPdf() {
        return MediaType.PDF.equals(mediaType);
    }

    public JSONObject toJSON() {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put(Params.MEDIA_TYPE, mediaType);
            jsonObject.put(Params.MEDIA_URL, mediaUrl);

            // A sequence number of 0 or less is written as 1, e.g. an image parsed without
            // sequence_no (-1) is written with 1.
            if (sequenceNo > 0)
                jsonObject.put(Params.SEQUENCE_NO, sequenceNo);
            else
                jsonObject.put(Params.SEQUENCE_NO, 1);

            if (isImage()) {
                // The other type's keys get explicit nulls rather than being left out.
                jsonObject.put(Params.TITLE, JSONObject.NULL);
                jsonObject.put(Params.SIZE, JSONObject.NULL);
                jsonObject.put(Params.THUMBNAIL_URL, thumbnailUrl);
            } else if (isPdf()) {
                jsonObject.put(Params.TITLE, title);
                jsonObject.put(Params.SIZE, size);
                jsonObject.put(Params.THUMBNAIL_URL, JSONObject.NULL);
            }

            // Written with DateTime.toString; init reads the value back through the DateTime
            // string constructor.
            if (createdAt != null)
                jsonObject.put(Params.CREATED_AT, createdAt.toString());
        } catch (JSONException ignored) {
        }

        return jsonObject;
    }

    @Override
    public String toString() {
        return toJSON().toString();
    }
}

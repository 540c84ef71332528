package f;

import okhttp3.MultipartBody;

/**
 * Stands in for okhttp3.MultipartBody (OkHttp 3.14.9) under its shortened name.
 */
public final class F {

    private F() {
    }

    /**
     * Stands in for okhttp3.MultipartBody.Part: wraps the real part, which part() hands to
     * Retrofit.
     */
    public static final class b_2 {

        private final MultipartBody.Part part;

        private b_2(MultipartBody.Part part) {
            this.part = part;
        }

        /** createFormData(name, filename, body). */
        public static b_2 a(String name, String filename, O body) {
            return new b_2(MultipartBody.Part.createFormData(name, filename, body.body));
        }

        /** The real part. */
        public MultipartBody.Part part() {
            return part;
        }
    }
}

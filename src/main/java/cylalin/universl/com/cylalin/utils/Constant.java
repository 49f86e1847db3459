/*
 * Shared compile-time values: the store link, the package name, request codes for permissions and
 * activity results, and the web service base URL with its user-uploads endpoint.
 */
package cylalin.universl.com.cylalin.utils;

public interface Constant {

    String APP_LINK = "https://play.google.com/store/apps/details?id=com.example.cylalin";
    String APP_PKG = "cylalin.universl.com.cylalin";

    int STORAGE_PERMISSION_CODE = 4587,
            SHARE_IMAGE_REQUEST = 20,
            DOWNLOAD_IMAGE_REQUEST = 10,
            REQUEST_CODE_ASK_PERMISSIONS = 418,
            PICK_IMAGE_REQUEST = 1234;

    String BASE_URL = "https://api.example/apps/cylalin/Api/";
    String GET_USER_UPLOADS = BASE_URL + "Usererposts";
    int REQUEST_CODE = 1995;
}

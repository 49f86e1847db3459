/*
 * Lists every user upload, likes one on a tap, and sends a new upload from three fields and the
 * images the user picks. The upload button checks the fields, stores the mobile for
 * ProfileActivity, then opens the image picker. onActivityResult reads each picked image into a
 * multipart part and sends the fields along with them. Each request hands reload to
 * ApiClient.send, which runs it only when the answer succeeds.
 */
package cylalin.universl.com.cylalin.rasikaHawula;

import cylalin.universl.com.cylalin.FeedActivity;
import cylalin.universl.com.cylalin.R;
import cylalin.universl.com.cylalin.model.Post;
import cylalin.universl.com.cylalin.model.Result;
import cylalin.universl.com.cylalin.utils.Constant;
import cylalin.universl.com.cylalin.webservice.ApiClient;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Toast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okio.BufferedSource;
import okio.Okio;

import retrofit2.Call;

/**
 * The users' uploads with their likes; a tap likes one. The fields and the upload button send a
 * new one with the images that the user picks.
 */
public class RasikaHawula extends FeedActivity {

    /**
     * Where the mobile of the last upload is kept; the profile lists that mobile's uploads.
     */
    static final String PROFILE = "profile";
    /**
     * Key in the PROFILE preferences, read back by ProfileActivity.show.
     */
    static final String MOBILE = "mobile";

    private EditText title;
    private EditText name;
    private EditText mobile;
    /**
     * Replaced on each show, so a tap indexes the same list the adapter shows.
     */
    List<Post> posts = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title = findViewById(R.id.postTitle);
        name = findViewById(R.id.userName);
        mobile = findViewById(R.id.mobile);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Likes by the post id, not by row, and reload runs only when the answer succeeds.
                ApiClient.send(RasikaHawula.this, service.likePost(posts.get(position).id), reload);
            }
        });

        findViewById(R.id.upload).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fields are trimmed first, so a field of only spaces counts as empty; then a
                // toast shows and no picker opens.
                if (text(title).isEmpty() || text(name).isEmpty() || text(mobile).isEmpty()) {
                    Toast.makeText(RasikaHawula.this, R.string.fill_all, Toast.LENGTH_SHORT).show();
                    return;
                }
                // Stored before the picker opens, so the mobile is kept even if picking is
                // cancelled; apply writes asynchronously.
                getSharedPreferences(PROFILE, MODE_PRIVATE).edit().putString(MOBILE, text(mobile)).apply();
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                // Lets the picker return several images, which come back as ClipData rather than
                // as one data Uri.
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                startActivityForResult(intent, Constant.PICK_IMAGE_REQUEST);
            }
        });
    }

    @Override
    protected int layout() {
        return R.layout.activity_rasika_hawula;
    }

    @Override
    protected Call<Result> posts() {
        return service.getUserUploads(Constant.GET_USER_UPLOADS);
    }

    @Override
    protected void show(List<Post> posts) {
        this.posts = posts;
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, posts));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, a cancelled pick and a missing result all end here with nothing
        // sent.
        if (requestCode != Constant.PICK_IMAGE_REQUEST || resultCode != RESULT_OK || data == null) {
            return;
        }
        List<Uri> images = new ArrayList<>();
        // A multiple pick fills ClipData, and a single pick may give only getData; for two images
        // the loop adds two Uris.
        ClipData clipData = data.getClipData();
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                images.add(clipData.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            images.add(data.getData());
        }
        List<MultipartBody.Part> files = new ArrayList<>();
        try {
            for (Uri image : images) {
                // Reads each image fully into memory; try-with-resources closes the stream even
                // when reading fails.
                try (BufferedSource source = Okio.buffer(Okio.source(getContentResolver().openInputStream(image)))) {
                    files.add(MultipartBody.Part.createFormData("files", image.getLastPathSegment(),
                            RequestBody.create(MediaType.parse("image/*"), source.readByteArray())));
                }
            }
        } catch (IOException e) {
            // One unreadable image cancels the whole upload.
            Toast.makeText(this, R.string.load_failed, Toast.LENGTH_SHORT).show();
            return;
        }
        // Reads the fields again now, so edits made while the picker was open are what gets sent.
        ApiClient.send(this, service.uploadMultiple(part(title), part(name), part(mobile), files), reload);
    }

    private static String text(EditText field) {
        // Trimming here makes both the empty check and the sent text ignore surrounding spaces.
        return field.getText().toString().trim();
    }

    private static RequestBody part(EditText field) {
        return RequestBody.create(MediaType.parse("text/plain"), text(field));
    }
}

/*
 * Collects a countdown event's title, color, target date and image on a form, then inserts it as a
 * row in a SQLite table. Listener objects and adapter callbacks write the user's choices into the
 * public state fields: the color and source spinners, the date dialog, the gallery list
 * (onImageSelected) and the local photo list (onPhotoSelected). The Add button runs
 * isValidSubmission and then saveEvent. saveEvent either stores a local image id or writes a
 * downscaled, orientation-corrected copy of the chosen file, then inserts the row and closes the
 * screen. selectedSource is read by saveEvent but never assigned here, so it must be set before
 * Add is pressed.
 */
package com.galdavio.mexicocalendar.Activities;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.media.ExifInterface;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galdavio.mexicocalendar.R;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.DateTimePickListener;
import app.ads.FileSelectListener;
import app.ads.SourceSelectListener;
import app.ads.SpinnerSelectListener;

import app.adapter.GalleryAdapter;
import app.adapter.PhotoGalleryAdapter;

import app.ui.ImageScanner;
import app.ui.ImageUtils;

import app.ads.AdLoader;
import ads.core.AdBannerView;
import app.db.CountdownDbHelper;
import app.db.EventData;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Random;

public class NewCountdownActivity extends AppCompatActivity implements GalleryAdapter.GallerySelectionListener, PhotoGalleryAdapter.OnPhotoSelectedListener {

    /**
     * Starts as white, which is index 0 of colorHexValues, so an event saved without touching the
     * color spinner is white.
     */
    public String selectedColor = "#FFFFFF";
    /**
     * The placeholder "000" has length 3, so isValidSubmission rejects it until a real date string
     * is stored here.
     */
    public String selectedDate = "000";
    /**
     * Zero means no local photo was chosen; saveEvent treats 0 as missing for the "Local" source.
     */
    public int selectedImageId;

    public EditText titleInput;
    /**
     * Set by onImageSelected from the gallery list; saveEvent reads it for a non-"Local" source.
     */
    public File selectedImageFile;
    public ImageScanner galleryLoader;

    // UI Elements
    public TextView colorLabel, dateLabel, whenLabel, sourceLabel,
            searchLabel, cancelLabel, addLabel;
    public Spinner colorSpinner, sourceSpinner;
    public View searchLine;
    public LinearLayout searchLayout;
    public RecyclerView galleryRecycler;

    // Constants
    public final String[] sourceOptions = {"Local", "Gallery"};
    /**
     * Parallel to colorHexValues by index, so position 2 "Red" pairs with "#d50000".
     */
    public final String[] colorNames = {
            "White", "Black", "Red", "Purple", "Blue", "Green", "Yellow", "Orange"};

    public final String[] colorHexValues = {
            "#FFFFFF", "#000000", "#d50000", "#800080", "#2962ff", "#00c853", "#ffd600", "#FFA500"};

    public String selectedSource;



    @Override

    public final void onCreate(Bundle savedInstanceState) {
        // initViews runs first because the spinner, font and ad steps that follow all dereference
        // the fields it fills.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_event);
        initViews();
        setupColorSpinner();
        setupSourceSpinner();
        applyFonts();
        loadAd();
    }

    private void initViews() {
        colorLabel = findViewById(R.id.tvSelectColor);
        dateLabel = findViewById(R.id.tvSelectDate);
        whenLabel = findViewById(R.id.tvWhen);
        sourceLabel = findViewById(R.id.tvWhereIsImageFrom);
        titleInput = findViewById(R.id.etTitle);
        searchLabel = findViewById(R.id.tvSearch);
        cancelLabel = findViewById(R.id.tvCancel);
        addLabel = findViewById(R.id.tvAdd);
        colorSpinner = findViewById(R.id.spinnerColorSelector);
        sourceSpinner = findViewById(R.id.spinnerImageResource);
        searchLayout = findViewById(R.id.linearLayoutSearch);
        searchLine = findViewById(R.id.searchLine);
        galleryRecycler = findViewById(R.id.recygallery);
        // The scanner supplies image paths when onActivityResult fills the gallery list.
        galleryLoader = new ImageScanner(this);
    }

    private void setupColorSpinner() {
        ArrayAdapter<String> colorAdapter = new ArrayAdapter<>(
                this,
                R.layout.spinner_item,
                colorNames
        );
        // The dropdown rows reuse the closed spinner's item layout.
        colorAdapter.setDropDownViewResource(R.layout.spinner_item);
        colorSpinner.setAdapter(colorAdapter);
        // The listener is given this activity so a selection can be written back into its fields.
        colorSpinner.setOnItemSelectedListener( new SpinnerSelectListener( NewCountdownActivity.this));

    }



    private void setupSourceSpinner() {
        ArrayAdapter<String> sourceAdapter = new ArrayAdapter<>(
                this,
                R.layout.spinner_item,
                sourceOptions
        );
        sourceAdapter.setDropDownViewResource(R.layout.spinner_item);
        sourceSpinner.setAdapter(sourceAdapter);
        // The source choice travels back to this activity through the listener instead of being
        // handled here.
        sourceSpinner.setOnItemSelectedListener( new SourceSelectListener( NewCountdownActivity.this));

    }



    private void applyFonts() {
        // Both typefaces load from the app's assets, and a missing file makes createFromAsset fail
        // during onCreate.
        Typeface regularFont = Typeface.createFromAsset(getAssets(), "fonts/artico_regular.otf");
        Typeface boldFont = Typeface.createFromAsset(getAssets(), "fonts/artico_bold.otf");

        colorLabel.setTypeface(regularFont);
        dateLabel.setTypeface(boldFont);
        searchLabel.setTypeface(boldFont);
        cancelLabel.setTypeface(boldFont);
        addLabel.setTypeface(boldFont);
        whenLabel.setTypeface(regularFont);
        sourceLabel.setTypeface(regularFont);
        titleInput.setTypeface(regularFont);
    }


    private void loadAd() {
        FrameLayout adContainer = findViewById(R.id.frameLayout);
        AdBannerView adView = new AdBannerView(this);
        // The banner is built here and AdLoader places it in the frame with id frameLayout.
        AdLoader.loadBanner(adView, adContainer, this);
    }


    @Override
    public final void onImageSelected(File imageFile) {
        selectedImageFile = imageFile;
    }

    /**
     * Dispatches on the clicked view's id: the date label opens the picker, Cancel goes back, and
     * Add saves only after validation passes.
     */
    public void ClickButtons(View view) {
        switch (view.getId()) {
            case R.id.tvSelectDate:
                showDatePicker();
                break;
            case R.id.tvCancel:
                onBackPressed();
                break;

            case R.id.tvAdd:
                if (isValidSubmission()) {
                    saveEvent();
                }
                break;
        }
    }

    private void showDatePicker() {
        View dialogContent = View.inflate(this, R.layout.layout_calendar, null);
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();

        // Gives a 12-hour clock with an AM/PM marker and English month and day text, whatever the
        // device locale.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss aa", Locale.ENGLISH);
        // The set button's listener receives the dialog and its content view so it can read the
        // picked values and act on the dialog.
        dialogContent.findViewById(R.id.date_time_set).setOnClickListener(
                new DateTimePickListener(NewCountdownActivity.this, dialogContent, dateFormat, alertDialog)
        );

        alertDialog.setView(dialogContent);
        alertDialog.show();
    }

    private boolean isValidSubmission() {
        // A title needs at least 5 characters; "Party" passes and "Tea" shows the title error.
        if (titleInput.getText().length() < 5) {
            Toast.makeText(this, getResources().getString(R.string.eventitleerror), Toast.LENGTH_SHORT).show();
            return false;
        }
        // The date check is only on length, which is enough to tell the "000" placeholder from a
        // formatted date.
        if (selectedDate.length() < 5) {
            Toast.makeText(this, getResources().getString(R.string.dateerror), Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    private void saveEvent() {
        EventData event = new EventData();

        // The source string is matched by substring, so "Local" takes the resource-id path and
        // anything containing "Gallery" takes the file-copy path.
        if (selectedSource.contains(sourceOptions[0])) {

            if (selectedImageId != 0) {
                // A local image is stored as its numeric id turned into text, not as a path.
                event.image = String.valueOf(selectedImageId);
            } else {
                Toast.makeText(this, getResources().getString(R.string.imageeroror), Toast.LENGTH_SHORT).show();
                return;
            }
        } else if (selectedSource.contains(sourceOptions[1]) || selectedSource.contains(sourceOptions[2])) {
            if (selectedImageFile != null) {


                File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/Event Images");
                if (!file.exists()) {
                    file.mkdirs();
                }

                StringBuilder builder = new StringBuilder();
                builder.append(Environment.getExternalStorageDirectory()).append("/").append(Environment.DIRECTORY_DOWNLOADS).append("/Event Images/");
                String characters = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ";
                Random rnd = new Random();
                StringBuilder sb = new StringBuilder(10);
                // Builds a 10-character name from 36 letters and digits, for example "K3Z09QA1BX",
                // and the name always ends in ".jpg".
                for (int i = 0; i < 10; i++)
                    sb.append(characters.charAt(rnd.nextInt(characters.length())));
                String newImageFilenName = builder.append(sb.toString()).append(".jpg").toString();
                new File(newImageFilenName);
                String ImagePath = selectedImageFile.getPath();


                File f = new File(ImagePath);
                File dest;
                try {
                    BitmapFactory.Options o = new BitmapFactory.Options();
                    // The first decode only fills outWidth and outHeight without allocating
                    // pixels, so the scale can be chosen before the real decode.
                    o.inJustDecodeBounds = true;

                    if (ImageUtils.getExtension(f.getName()).equals("png") || ImageUtils.getExtension(f.getName()).equals("PNG")) {
                        o.inSampleSize = 6;
                    } else
                        o.inSampleSize = 6;


                    FileInputStream inputStream = new FileInputStream(f);
                    BitmapFactory.decodeStream(inputStream, null, o);
                    inputStream.close();

                    // The new size we want to scale to
                    final int REQUIRED_SIZE = 100;

                    // Find the correct scale value. It should be the power of 2.
                    int scale = 1;
                    // Doubles the scale while both halved sides stay at least 100. For a 1000x800
                    // source the scale goes from 1 to 2, 4 and then 8, and stops because 1000/8/2
                    // is 62, giving about 125x100.
                    while (o.outWidth / scale / 2 >= REQUIRED_SIZE && o.outHeight / scale / 2 >= REQUIRED_SIZE) {
                        scale *= 2;
                    }

                    // Decode with inSampleSize
                    BitmapFactory.Options o2 = new BitmapFactory.Options();
                    o2.inSampleSize = scale;
                    // The stream is reopened because the bounds-only decode already read and
                    // closed the first one.
                    inputStream = new FileInputStream(f);
                    Bitmap selectedBitmap = BitmapFactory.decodeStream(inputStream, null, o2);
                    inputStream.close();


                    String strMyImagePath = f.getAbsolutePath();
                    ExifInterface ei = new ExifInterface(strMyImagePath);
                    // The EXIF tag is read from the original file, since the decoded bitmap
                    // carries no orientation.
                    int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
                    Bitmap rotatedBitmap = null;
                    switch (orientation) {
                        case ExifInterface.ORIENTATION_ROTATE_90:
                            rotatedBitmap = ImageUtils.rotateBitmap(selectedBitmap, 90);
                            break;

                        case ExifInterface.ORIENTATION_ROTATE_180:
                            rotatedBitmap = ImageUtils.rotateBitmap(selectedBitmap, 180);
                            break;

                        case ExifInterface.ORIENTATION_ROTATE_270:
                            rotatedBitmap = ImageUtils.rotateBitmap(selectedBitmap, 270);
                            break;

                        case ExifInterface.ORIENTATION_NORMAL:
                        // Normal, undefined and the mirrored orientations all keep the bitmap as
                        // decoded.
                        default:
                            rotatedBitmap = selectedBitmap;
                    }



                    String save_file = Environment.getExternalStorageDirectory() + "/" + Environment.DIRECTORY_DOWNLOADS + "/Event Images";
                    File tmp = new File(save_file);

                    FileOutputStream fOut = null;
                    // The folder is created again here because the copy below writes into it.
                    if (!tmp.exists()) {
                        tmp.mkdir();
                    }
                    if (tmp.exists()) {
                        // The copy takes the random name built above and replaces any existing file
                        // with that name.
                        dest = new File(newImageFilenName);
                        if (dest.exists()) {
                            dest.delete();
                        }
                        fOut = new FileOutputStream(dest);

                        // PNG sources stay PNG and every other source is written as JPEG, both at
                        // quality 100.
                        if (ImageUtils.getExtension(f.getName()).equals("png") || ImageUtils.getExtension(f.getName()).equals("PNG")) {
                            rotatedBitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
                        } else
                            rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                        fOut.close();
                    } else {
                        dest = null;
                    }
                } catch (Exception e) {
                    // Any I/O or decode failure leaves dest null: the image is refused as unread.
                    dest = null;
                }
                if (dest == null) {
                    Toast.makeText(this, getResources().getString(R.string.imageeroror), Toast.LENGTH_SHORT).show();
                    return;
                }
                // The stored value is the path of the new copy, not of the user's original file.
                event.image = dest.getPath();

            } else {
                Toast.makeText(this, getResources().getString(R.string.imageeroror), Toast.LENGTH_SHORT).show();
                return;
            }
        }

        event.title = titleInput.getText().toString();
        event.color = selectedColor;
        event.futureDate = selectedDate;

        CountdownDbHelper dbHelper = new CountdownDbHelper(this);
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        ContentValues values = new ContentValues();
        // Column names must match the futureTable schema in CountdownDbHelper, or the insert
        // fails.
        values.put("title", event.title);
        values.put("color", event.color);
        values.put("future_date", event.futureDate);
        values.put("image", event.image);

        // The insert result is not checked, so the success toast and finish happen even if no row
        // is written.
        db.insert("futureTable", null, values);
        db.close();

        Toast.makeText(this, getResources().getString(R.string.eventadded), Toast.LENGTH_SHORT).show();
        finish();
    }


    public void BackPressed(View v) {
        this.onBackPressed();
    }

    @Override
    public final void onPhotoSelected(int id) {
        selectedImageId = id;
    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only request code 1 with an OK result reloads the gallery list; the super call below
        // runs in every case.
        if (requestCode == 1 & resultCode == RESULT_OK) {
            ArrayList<String> galleryImages = galleryLoader.queryImagePaths();
            GalleryAdapter adapter = new GalleryAdapter(this, galleryImages, new FileSelectListener(this));

            galleryRecycler.setAdapter(adapter);
            // A one-column grid with vertical orientation shows the image paths as a single
            // vertical list.
            GridLayoutManager layoutManager = new GridLayoutManager(this, 1);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            galleryRecycler.setLayoutManager(layoutManager);

        }
        super.onActivityResult(requestCode, resultCode, data);
    }


}

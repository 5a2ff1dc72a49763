/*
 * Lets the user place the shared source image as a draggable layer over a background, tune it with
 * tonal filters, and pass the composed result on to the next screen. The background can be chosen
 * from a thumbnail grid, taken with the camera or picked from the gallery, and both of those last
 * two routes run through the crop screen before being shown. Seven adjustment values live in
 * fields that listener classes read and write through the static accessors, and each change is
 * rendered by applyAdjustments from the untouched source bitmap. Tapping done hides the panels,
 * snapshots the main frame, trims it to its opaque pixels and stores it statically. It then goes
 * to the sticker and text screen, either straight away or after a delayed ad step when an
 * interstitial is ready.
 */
package com.renritia.photoeditor.frame.NightPhotoEditor.Well_Activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.renritia.photoeditor.frame.NightPhotoEditor.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import lal.adhish.gifprogressbar.GifView;

import unnamed.SliderChangeListener;
import unnamed.InterstitialAdListener;
import unnamed.BackgroundGridView;
import unnamed.BannerAdListener;
import unnamed.ExposureClickListener;
import unnamed.ImageRenderer;
import unnamed.ContrastClickListener;
import unnamed.BrightnessFilter;
import unnamed.SharpenClickListener;
import unnamed.HighlightClickListener;
import unnamed.ShadowClickListener;
import unnamed.TemperatureClickListener;
import unnamed.VignetteClickListener;
import unnamed.FilterChain;
import unnamed.GalleryItemClickListener;
import unnamed.ExposureFilter;
import unnamed.DelayedAdTask;
import unnamed.ColorBalanceFilter;
import unnamed.SharpenFilter;
import unnamed.VignetteFilter;
import unnamed.TemperatureFilter;
import unnamed.BlankBitmapHolder;
import unnamed.NoOpFilter;
import unnamed.BackgroundAdapter;
import unnamed.SourceImageHolder;
import unnamed.DragTouchListener;
import unnamed.BackgroundColorListener;
import unnamed.DensityUtil;

/**
 * Besides its own button clicks, it receives background color picks through
 * BackgroundColorListener.
 */
public class Well_AddBackgroundActivity extends Activity implements View.OnClickListener, BackgroundColorListener {
    /**
     * Static, so the composed image outlives this activity and other classes can read it once the
     * next screen starts. It can be null when cropToContent found no visible pixel.
     */
    public static Bitmap resultBitmap;
    public Bitmap bgBitmap;
    public FrameLayout mainFrame;
    public LinearLayout bgPanel;
    public BackgroundGridView bgGallery;
    public BackgroundAdapter bgAdapter;
    public  ImageView bgImage ,backgroundsButton,fxButton,doneButton;
    public ArrayList<String> assetPaths;
    public ImageView stickerImage;
    public SeekBar sliderSeekBar;
    public ImageView sliderIcon;
    public LinearLayout sliderPanel;
    public LinearLayout changePanel;
    public ImageView contrastIcon, exposureIcon, sharpenIcon, temperatureIcon, highlightIcon, shadowIcon, vignetteIcon;
    public Uri photoUri;
    /**
     * Neutral values: applyAdjustments adds no filter for exposure or temperature at 6, or for the
     * others at 0, so these defaults leave the image unfiltered.
     */
    public int brightness = 0,sharpen = 0,highlight = 0,shadow = 0,temperature = 6,vignette = 0,exposure = 6;
    public AlertDialog adDialog;
    public LinearLayout bannerContainer;
    public AdView bannerAdView;
    /**
     * In this class it is read and written only through the static accessors below.
     */
    public int selectedIndex = 0 ;
    public File tempPhotoFile;
    public float currentLevel;
    public InterstitialAd interstitialAd;
    /**
     * Screen width in pixels. It is filled in by setupSlider together with the three fields that
     * follow.
     */
    public int viewWidth;
    public int thumbSize;
    public int sliderCenter;
    public int sliderStep;

    // Static accessors used by the listener classes
    public static LinearLayout getSliderPanel(Well_AddBackgroundActivity activity) {
        return activity.sliderPanel;
    }

    public static int getSelectedIndex(Well_AddBackgroundActivity activity) {
        return activity.selectedIndex;
    }

    public static ImageView getBgImage(Well_AddBackgroundActivity activity) {
        return activity.bgImage;
    }

    public static void invokeOpenCamera(Well_AddBackgroundActivity activity) {
        activity.openCamera();
    }

    public static InterstitialAd getInterstitialAd(Well_AddBackgroundActivity activity) {
        return activity.interstitialAd;
    }

    public static void invokeApplyAdjustments(Well_AddBackgroundActivity activity) {
        activity.applyAdjustments();
    }

    public static int getExposure(Well_AddBackgroundActivity activity) {
        return activity.exposure;
    }

    public static int getBrightness(Well_AddBackgroundActivity activity) {
        return activity.brightness;
    }

    public static int getSharpen(Well_AddBackgroundActivity activity) {
        return activity.sharpen;
    }

    public static int getHighlight(Well_AddBackgroundActivity activity) {
        return activity.highlight;
    }

    public static int getShadow(Well_AddBackgroundActivity activity) {
        return activity.shadow;
    }

    public static int getTemperature(Well_AddBackgroundActivity activity) {
        return activity.temperature;
    }

    public static int getVignette(Well_AddBackgroundActivity activity) {
        return activity.vignette;
    }

    /**
     * Like the other setters here, it returns the value it stored so a listener can assign and use
     * it in one expression.
     */
    public static int setSelectedIndex(Well_AddBackgroundActivity activity, int value) {
        activity.selectedIndex = value;
        return value;
    }

    public static int setExposure(Well_AddBackgroundActivity activity, int value) {
        activity.exposure = value;
        return value;
    }

    /**
     * Delegates to setSliderProgress, which swallows any exception thrown while moving the seek
     * bar.
     */
    public static void invokeSetSliderProgress(Well_AddBackgroundActivity activity, int progress) {
        activity.setSliderProgress(progress);
    }

    public static int setBrightness(Well_AddBackgroundActivity activity, int value) {
        activity.brightness = value;
        return value;
    }

    public static int setSharpen(Well_AddBackgroundActivity activity, int value) {
        activity.sharpen = value;
        return value;
    }

    public static int setHighlight(Well_AddBackgroundActivity activity, int value) {
        activity.highlight = value;
        return value;
    }

    public static int setShadow(Well_AddBackgroundActivity activity, int value) {
        activity.shadow = value;
        return value;
    }

    public static int setTemperature(Well_AddBackgroundActivity activity, int value) {
        activity.temperature = value;
        return value;
    }

    public static int setVignette(Well_AddBackgroundActivity activity, int value) {
        activity.vignette = value;
        return value;
    }

    @Override
    public void onClick(View view) {
        // Each branch sets the visibility of all three panels, so at most one of the background
        // grid or the fx controls is open at a time.
        switch (view.getId()) {
            case R.id.backgrounds:
                this.sliderPanel.setVisibility(View.GONE);
                this.changePanel.setVisibility(View.GONE);
                this.bgPanel.setVisibility(View.VISIBLE);
                // This refills assetPaths from the "bgs" asset folder on every tap. The grid
                // itself is built from the drawable thumbnails, not from those paths.
                loadBackgrounds("bgs");
                // A new adapter is made on each tap over the 14 thumbnails, whose first four
                // positions are the none, gallery, camera and color tiles.
                bgAdapter = new BackgroundAdapter(thumbDrawableIds, this);
                this.bgGallery.setAdapter(this.bgAdapter);
                this.bgGallery.setVisibility(View.VISIBLE);
                this.bgGallery.setOnItemClickListener(new GalleryItemClickListener(this));
                return;
            case R.id.iv_done:
                // The panels are hidden before the frame is drawn into a bitmap.
                this.sliderPanel.setVisibility(View.GONE);
                this.changePanel.setVisibility(View.GONE);
                this.bgPanel.setVisibility(View.GONE);
                // captureView needs mainFrame to be laid out with a non-zero size, because
                // Bitmap.createBitmap rejects a zero width or height.
                resultBitmap = captureView(mainFrame);
                goToStickerText();
                return;
            case R.id.iv_fx:
                this.bgPanel.setVisibility(View.GONE);
                this.changePanel.setVisibility(View.VISIBLE);
                this.sliderPanel.setVisibility(View.VISIBLE);
                return;
            default:
                return;
        }
    }

    @Override
    public  void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for every request code.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Camera result: the photo was written to tempPhotoFile through the output Uri set
                // in openCamera, so its path is handed to the crop screen. The crop screen's
                // result comes back as request 9.
                case 3:
                    Intent intent = new Intent(this, Well_CropActivity1.class);
                    intent.putExtra("image-path", this.tempPhotoFile.getPath());
                    Log.e("hello", this.tempPhotoFile.getPath());
                    startActivityForResult(intent, 9);
                    return;
                // Gallery pick: the content Uri is copied into tempPhotoFile so the crop screen
                // always receives a plain file path. Any failure in opening or copying is told to
                // the user.
                case 5:
                    try (InputStream imageStream = getContentResolver().openInputStream(data.getData());
                         OutputStream newStream = new FileOutputStream(this.tempPhotoFile)) {
                        copyStream(imageStream, newStream);
                        newStream.close();
                        imageStream.close();
                        intent = new Intent(this, Well_CropActivity1.class);
                        intent.putExtra("image-path", this.tempPhotoFile.getAbsolutePath());
                        startActivityForResult(intent, 9);
                        return;
                    } catch (Exception e) {
                        Toast.makeText(this, R.string.pick_failed, Toast.LENGTH_SHORT).show();
                        return;
                    }
                // The crop screen publishes its output in a static field, which becomes the
                // background image here.
                case 9:
                    this.bgImage.setImageBitmap(Well_CropActivity1.croppedBitmap);
                    return;
                default:
                    return;
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.well_addbacakground_activity);
        this.bannerContainer = (LinearLayout) findViewById(R.id.baannnerbottom);

        // The banner is only created and shown when a network is active or connecting. Otherwise
        // its container is removed from the layout.
        if (isNetworkAvailable()) {
            loadBannerAd();
            this.bannerContainer.setVisibility(View.VISIBLE);
        } else {
            this.bannerContainer.setVisibility(View.GONE);
        }

         // The interstitial is requested on every launch, whether or not the network check passed.
         loadInterstitialAd();


        // The scratch file is chosen before initViews, and openCamera and the gallery copy both
        // depend on it. App-specific external storage is used when mounted, internal storage
        // otherwise.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            this.tempPhotoFile = new File(getExternalFilesDir(null), "temp_photo.jpg");
        } else {
            this.tempPhotoFile = new File(getFilesDir(), "temp_photo.jpg");
        }

        initViews();
    }

    @Override
    public void onDestroy() {
        // Both ads may be null, for example the banner when no network was available at start, so
        // each is checked before destroy.
        if (bannerAdView != null) {
            bannerAdView.destroy();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy(); // Destroy Interstitial Ad
        }
        super.onDestroy();
    }

    public final Bitmap captureView(View view) {
        // ARGB_8888 keeps an alpha channel, so areas the view leaves undrawn stay transparent and
        // cropToContent can cut them away.
        Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(returnedBitmap));
        return cropToContent(returnedBitmap);
    }

    @SuppressLint({"WrongViewCast"})
    public final void initViews() {
        // The done and fx buttons send their clicks to onClick, which switches on the view id.
        this.fxButton = (ImageView) findViewById(R.id.iv_fx);
        this.fxButton.setOnClickListener(this);

        this.doneButton = (ImageView) findViewById(R.id.iv_done);
        this.doneButton.setOnClickListener(this);

        bgPanel = (LinearLayout) findViewById(R.id.llbg);
        this.mainFrame = (FrameLayout) findViewById(R.id.frame_main);
        this.bgImage = (ImageView) findViewById(R.id.imgbg);
        this.stickerImage = (ImageView) findViewById(R.id.imagestic);
        this.bgGallery = (BackgroundGridView) findViewById(R.id.HLbgs);
        this.backgroundsButton = (ImageView) findViewById(R.id.backgrounds);
        this.backgroundsButton.setOnClickListener(this);

        // The decoded bitmap matches the bg1 resource shown as the starting background.
        this.bgBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bg1);
        // The sticker layer starts as the unfiltered shared source bitmap. applyAdjustments later
        // replaces it with filtered renders of that same source.
        this.stickerImage.setImageBitmap(SourceImageHolder.sourceBitmap);
        this.bgImage.setImageResource(R.drawable.bg1);

        // Lets the user drag the sticker layer over the background.
        DragTouchListener touchListener = new DragTouchListener();
        touchListener.setDraggable(true);
        this.stickerImage.setOnTouchListener(touchListener);

        this.sliderSeekBar = (SeekBar) findViewById(R.id.sbslider);
        this.sliderIcon = (ImageView) findViewById(R.id.imgslider);
        this.sliderPanel = (LinearLayout) findViewById(R.id.rlslider);
        this.changePanel = (LinearLayout) findViewById(R.id.llchange);

        this.exposureIcon = (ImageView) findViewById(R.id.ivchangeexposure);
        this.contrastIcon = (ImageView) findViewById(R.id.ivchangecontrast);
        this.sharpenIcon = (ImageView) findViewById(R.id.ivchangesharpen);
        this.temperatureIcon = (ImageView) findViewById(R.id.ivchangetemperature);
        this.highlightIcon = (ImageView) findViewById(R.id.ivchangehighlight);
        this.shadowIcon = (ImageView) findViewById(R.id.ivchangeshadow);
        this.vignetteIcon = (ImageView) findViewById(R.id.ivchangevignette);

        // Must run after sliderSeekBar is found, because it adds its markers to the seek bar's
        // parent, which it casts to RelativeLayout.
        setupSlider();

        // Each listener gets this activity so it can reach the adjustment fields and the slider
        // through the static accessors.
        this.exposureIcon.setOnClickListener(new ExposureClickListener(this));
        this.contrastIcon.setOnClickListener(new ContrastClickListener(this));
        this.sharpenIcon.setOnClickListener(new SharpenClickListener(this));
        this.highlightIcon.setOnClickListener(new HighlightClickListener(this));
        this.shadowIcon.setOnClickListener(new ShadowClickListener(this));
        this.temperatureIcon.setOnClickListener(new TemperatureClickListener(this));
        this.vignetteIcon.setOnClickListener(new VignetteClickListener(this));
    }

    public final void openCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        try {
            Uri outputUri;
            if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                // FileProvider.getUriForFile needs a provider registered under this exact
                // authority. When storage is not mounted, a Uri from BlankBitmapHolder is used
                // instead.
                this.photoUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".my.package.name.provider", this.tempPhotoFile);
                outputUri = this.photoUri;
            } else {
                outputUri = BlankBitmapHolder.blankUri;
            }
            // Tells the camera app where to write the full-size photo.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
            intent.putExtra("return-data", true);
            // Request code 3 routes the result to the camera branch of onActivityResult.
            startActivityForResult(intent, 3);
        } catch (ActivityNotFoundException e) {
        }
    }

    public final void applyAdjustments() {
        try {
            boolean changed = false;
            // Filters are added in a fixed order: exposure, brightness, sharpen, color balance,
            // temperature, vignette. The chain is rebuilt from the current field values on every
            // call.
            FilterChain chain = new FilterChain();
            if (this.exposure != 6) {
                changed = true;
                // The formula reduces to 7 minus exposure. For example, exposure 8 gives -1.0 and
                // exposure 4 gives 3.0, so raising the value lowers the number passed to the
                // filter.
                float exposureValue = 2.0f - ((this.exposure - 6) + 1.0f);
                this.currentLevel = this.temperature;
                ExposureFilter exposureFilter = new ExposureFilter();
                exposureFilter.setExposure(exposureValue);
                chain.add(exposureFilter);
            }
            if (this.brightness != 0) {
                changed = true;
                // For example, brightness 2 is passed as 3.0.
                float brightnessValue = this.brightness + 1.0f;
                BrightnessFilter brightnessFilter = new BrightnessFilter();
                brightnessFilter.setBrightness(brightnessValue);
                chain.add(brightnessFilter);
            }
            if (this.sharpen != 0) {
                changed = true;
                SharpenFilter sharpenFilter = new SharpenFilter();
                sharpenFilter.setSharpness(this.sharpen);
                chain.add(sharpenFilter);
            }
            // One filter carries both values, so it is added when either one is non-zero. For
            // example, highlight 5 gives 1 - 0.40 = 0.60, and shadow 5 gives 0.40.
            if (!(this.highlight == 0 && this.shadow == 0)) {
                changed = true;
                float highlightFactor = 1.0f - (this.highlight * 0.08f);
                float shadowFactor = this.shadow * 0.08f;
                ColorBalanceFilter colorBalanceFilter = new ColorBalanceFilter();
                colorBalanceFilter.setHighlight(highlightFactor);
                colorBalanceFilter.setShadow(shadowFactor);
                chain.add(colorBalanceFilter);
            }
            if (this.temperature != 6) {
                changed = true;
                // Steps below neutral are 200 each and steps above are 400 each. For example,
                // temperature 3 gives 5000 - 600 = 4400, and temperature 9 gives 5000 + 1200 =
                // 6200.
                int kelvinPerStep = this.temperature < 6 ? 200 : 400;
                float temperatureValue = 5000.0f + ((this.temperature - 6) * kelvinPerStep);
                TemperatureFilter temperatureFilter = new TemperatureFilter();
                temperatureFilter.setTemperature(temperatureValue);
                chain.add(temperatureFilter);
            }
            if (this.vignette != 0) {
                changed = true;
                PointF center = new PointF();
                center.x = 0.5f;
                center.y = 0.5f;
                float[] vignetteColor = new float[]{0.0f, 0.0f, 0.0f};
                // The vignette is centered and black with start 0.3. Its end shrinks as the value
                // grows: vignette 20 gives an end of 1 - 0.20 = 0.80.
                chain.add(new VignetteFilter(center, vignetteColor, 0.3f, 1.0f - (this.vignette * 0.01f)));
            }
            if (changed) {
                ImageRenderer renderer = new ImageRenderer(getApplicationContext());
                // Rendering always starts from the shared source bitmap, not from the sticker's
                // current image, so changes do not stack from one call to the next.
                renderer.setSource(SourceImageHolder.sourceBitmap);
                renderer.setFilter(chain);
                this.stickerImage.setImageBitmap(renderer.render());
                return;
            }
            // With every value neutral, the image is rendered through a no-op filter, which
            // restores the unfiltered look after earlier adjustments.
            ImageRenderer noFilterRenderer = new ImageRenderer(getApplicationContext());
            noFilterRenderer.setSource(SourceImageHolder.sourceBitmap);
            noFilterRenderer.setFilter(new NoOpFilter());
            this.stickerImage.setImageBitmap(noFilterRenderer.render());
        } catch (Exception e) {
            // Any failure while building or rendering leaves the previous sticker image and shows
            // a short toast.
            Toast.makeText(this, R.string.effect_failed, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Parallel to thumbDrawableIds: each position holds the full-size image for the thumbnail at
     * the same index, and the first four entries are the same tiles in both arrays.
     */
    public int[] bgDrawableIds = new int[]{R.drawable.well_none, R.drawable.well_iv_gallery, R.drawable.well_iv_camera, R.drawable.well_iv_color, R.drawable.bg1, R.drawable.bg2, R.drawable.bg3, R.drawable.bg4, R.drawable.bg5, R.drawable.bg6, R.drawable.bg7, R.drawable.bg8, R.drawable.bg9, R.drawable.bg10};

    public int[] thumbDrawableIds = new int[]{R.drawable.well_none, R.drawable.well_iv_gallery, R.drawable.well_iv_camera, R.drawable.well_iv_color, R.drawable.thum1, R.drawable.thum2, R.drawable.thum3, R.drawable.thum4, R.drawable.thum5, R.drawable.thum6, R.drawable.thum7, R.drawable.thum8, R.drawable.thum9, R.drawable.thum10};

    public boolean isNetworkAvailable() {
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no active network. A network that is
        // still connecting counts as available.
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }
    public final void loadBannerAd() {
        // The banner is attached to its own container inside the layout and then loaded.
        // BannerAdListener receives this activity.
        bannerAdView = new AdView(getApplicationContext(), getResources().getString(R.string.banner_fb), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container);
        adContainer.addView(bannerAdView);

        // Set up banner ad listener
        bannerAdView.setAdListener(new BannerAdListener(this));

        // Load banner ad
        bannerAdView.loadAd();
    }
    public final void loadInterstitialAd() {
        // The interstitial is created and loaded at once, so goToStickerText can later check
        // isAdLoaded.
        interstitialAd = new InterstitialAd(getApplicationContext(),getResources().getString(R.string.interstitial_fb));

        // Set up interstitial ad listener
        interstitialAd.setAdListener(new InterstitialAdListener(this));

        // Load interstitial ad
        interstitialAd.loadAd();
    }
    public final void setupSlider() {
        try {
            this.thumbSize = DensityUtil.dp(this, 30.0f);
            // Markers are a third of the thumb size and sit one marker height plus one thumb size
            // below the top.
            int markerSizeInt = this.thumbSize / 3;
            int topMargin = markerSizeInt + this.thumbSize;
            this.viewWidth = getResources().getDisplayMetrics().widthPixels;
            this.sliderCenter = this.viewWidth / 2;
            // The slider track is split into 12 equal gaps, leaving one thumb width at each end.
            // For example, a 1080-pixel-wide screen with a 90-pixel thumb gives a step of (1080 -
            // 180) / 12 = 75 and a center of 540.
            this.sliderStep = (this.viewWidth - (this.thumbSize * 2)) / 12;

            // Half a marker is subtracted so each marker is centered on its tick. With the example
            // numbers, the left margins run from 75 to 75 + 12 × 75 = 975.
            int leftMargin = this.thumbSize  - (markerSizeInt / 2);
            // 13 markers mark the 12 gaps, so the middle one sits at index 6.
            for (int i = 0; i < 13; i++) {
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(markerSizeInt, markerSizeInt);
                lp.setMargins(leftMargin, topMargin, 0, 0);
                ImageView marker = new ImageView(this);
                marker.setImageResource(R.drawable.slider_marker);
                ((RelativeLayout) this.sliderSeekBar.getParent()).addView(marker, lp);
                leftMargin += this.sliderStep;
            }
            // The seek bar was added before the markers, so it is raised to stay above them and
            // keep receiving touches.
            this.sliderSeekBar.bringToFront();
            this.sliderSeekBar.setOnSeekBarChangeListener(new SliderChangeListener(this));
        } catch (Exception e) {
        }
    }

    public static void copyStream(InputStream inputStream, OutputStream outputStream) throws IOException {
        // Reads up to 1024 bytes at a time until read returns -1. Only the bytes actually read are
        // written, so a short final chunk is copied exactly, and an empty input writes nothing.
        // The caller owns both streams: neither is flushed or closed here.
        byte[] buffer = new byte[1024];
        while (true) {
            int bytesRead = inputStream.read(buffer);
            if (bytesRead == -1) {
                return;
            }
            outputStream.write(buffer, 0, bytesRead);
        }
    }

    public final void setSliderProgress(int progress) {
        try {
            // Any exception, for example when sliderSeekBar has not been set yet, is swallowed.
            this.sliderSeekBar.setProgress(progress);
        } catch (Exception e){}
    }

    @Override
    public void onColorSelected(int position, int color) {
        // The image is cleared so the chosen color, set as the view's background, is what shows.
        // The position argument is not used.
        bgImage.setImageBitmap(null);
        bgImage.setBackgroundColor(color);
    }

    @Override
    public void onOpacityChanged(int opacity) {

    }

    public void showAdDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_ad, null);
        builder.setView(dialogView);
        // The dialog cannot be cancelled by the user, so it is kept in adDialog, the only handle
        // for closing it.
        builder.setCancelable(false);
        GifView gifView = (GifView) dialogView.findViewById(R.id.gifView);
        gifView.setImageResource(R.mipmap.ad);
        adDialog = builder.create();
        // A transparent window background leaves only the GIF layout visible, without the default
        // dialog frame.
        adDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        adDialog.setCancelable(false);
        adDialog.show();
    }
    /**
     * Finds the smallest box holding every pixel with nonzero alpha.
     * If the only visible pixels sit in columns 2..5 and
     * rows 1..3, the result is a 4x3 bitmap cut at (2,1). If every pixel is fully transparent, the
     * bounds never move and null is returned.
     */
    public Bitmap cropToContent(Bitmap bitmap) {

        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int minX = w, minY = h, maxX = -1, maxY = -1;

        for(int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                // Shifting by 24 and masking with 255 takes the alpha byte of the ARGB pixel, and
                // any alpha above zero counts as content.
                if (((bitmap.getPixel(x, y) >> 24) & 255) > 0) {
                    if (x < minX) minX = x;
                    if (x > maxX) maxX = x;
                    if (y < minY) minY = y;
                    if (y > maxY) maxY = y;
                }
            }
        }
        if ((maxX < minX) || (maxY < minY)) {
            return null;
        }
        // The bounds are inclusive, hence the +1. A single visible pixel gives a 1×1 bitmap.
        return Bitmap.createBitmap(bitmap, minX, minY, (maxX - minX) + 1, (maxY - minY) + 1);
    }

    public final void goToStickerText() {
        Log.e("hello", "pass intent");
        // The ad path is taken only when the interstitial exists, is loaded and is not
        // invalidated. The non-cancelable dialog is shown, and DelayedAdTask is posted to run 3000
        // ms later on this thread's looper.
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            if (!interstitialAd.isAdInvalidated()) {
                showAdDialog();
                new android.os.Handler().postDelayed(
                        new DelayedAdTask(this),
                        3000);
            } else {
                // An invalidated ad, or one that is missing or not yet loaded, falls back to
                // opening the sticker and text screen at once.
                startActivity(new Intent(this, Well_StickerTextActivity.class));
            }
        } else {
            startActivity(new Intent(this, Well_StickerTextActivity.class));
        }
    }
    public final void loadBackgrounds(String folder) {
        // The list is replaced, not appended to, so repeated taps do not pile up entries. Each
        // entry has the form folder/fileName.
        assetPaths = new ArrayList<>();
        try {
            String[] fileNames = getResources().getAssets().list(folder);
            if (fileNames != null) {
                for (String fileName : fileNames) {
                    assetPaths.add(folder + "/" + fileName);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


}

package com.module.zxing;

public final class R {
  private R() {}

  public static final class id {
    public static final int capture_container = 2131296560;
    public static final int capture_crop_view = 2131296561;

    public static final int capture_mask_bottom = 2131296563;
    public static final int capture_mask_left = 2131296564;
    public static final int capture_mask_right = 2131296565;
    public static final int capture_mask_top = 2131296566;
    public static final int capture_preview = 2131296567;
    public static final int capture_scan_line = 2131296568;
    public static final int capture_title = 2131296569;
    public static final int decode = 2131297157;
    public static final int decode_failed = 2131297158;
    public static final int decode_succeeded = 2131297159;
    public static final int quit = 2131298866;
    public static final int restart_preview = 2131299301;
    public static final int result_image = 2131299302;
    public static final int result_text = 2131299303;
    public static final int return_scan_result = 2131299316;


    public static final int view_qr_bottom = 2131300020;
    public static final int view_qr_container = 2131300021;
    public static final int view_qr_left = 2131300022;
    public static final int view_qr_right = 2131300023;
    public static final int view_qr_scan = 2131300024;
    public static final int view_qr_surface_view = 2131300025;
    public static final int view_qr_top = 2131300026;
    public static final int im_right = 2131297876;
    public static final int tv_title = 2131299957;

    private id() {}
  }

  public static final class layout {
    public static final int activity_capture = 2131492914;
    public static final int activity_result = 2131493034;
    public static final int title = 2131493804;
    public static final int view_qr_code = 2131493847;
    private layout() {}

  }
  public static final class mipmap {
    public static final int left = 2131624251;
    public static final int shadow = 2131624445;
    private mipmap() {}

  }
  public static final class raw {
    public static final int beep = 2131689472;
    private raw() {}
  }

  public static final class string {
    public static final int app_name = 2131755062;
    private string() {}
  }

  /**
   * Style resource ids.
   */
  public static final class style {
    public static final int AppBaseTheme = 2131820553;
    public static final int AppTheme = 2131820554;
    private style() {}
  }
}

package com.lanvovex;

public final class R {
  private R() {
  }

  public static final class layout {
    private layout() {
    }

    public static int nf_broadcaster = 0x7f0d0070;
    public static int nf_cam2cam = 0x7f0d0071;
    public static int nf_manifest_player = 0x7f0d0072;
    public static int nf_video_player = 0x7f0d0073;
  }

  public static final class drawable {
    private drawable() {
    }

    public static int broadcast = 0x7f08007b;
    public static int cam = 0x7f080084;
    public static int mic = 0x7f080106;
    public static int pov = 0x7f08013c;
  }

  public static final class id {
    private id() {
    }

    public static int camera_preview = 0x7f0a007a;
    public static int camera_preview_me = 0x7f0a007b;
    public static int camera_preview_other = 0x7f0a007c;
    public static int goLive = 0x7f0a0120;
    public static int labelQuality = 0x7f0a0141;
    public static int meContainer = 0x7f0a0167;
    public static int otherContainer = 0x7f0a01af;
    public static int play = 0x7f0a01c0;
    public static int player = 0x7f0a01c1;
    public static int player_hls = 0x7f0a01c2;
    public static int players = 0x7f0a01c3;
    public static int preview = 0x7f0a01c9;
    public static int quality = 0x7f0a01cc;
    public static int toggleCam = 0x7f0a0248;
    public static int toggleMic = 0x7f0a0249;
    public static int uri = 0x7f0a025e;
  }
}

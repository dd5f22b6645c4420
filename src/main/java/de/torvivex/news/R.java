package de.torvivex.news;

public final class R {
	public static final class string {
    	public static final int DEFAULT_NEWS_URL = 0x7f060044;
    	public static final int common_google_play_services_unknown_issue = 0x7f060027;
    }
	
	public static final class integer {
    	public static final int google_play_services_version = 0x7f0a0007;
    }
	
	public static final class id {
    	public static final int adjust_height = 0x7f0d001e;
    	public static final int adjust_width = 0x7f0d001f;
    	public static final int none = 0x7f0d000f;
    }
    
    public static final class attr {
    	public static final int circleCrop = 0x7f0100b0;
    	public static final int imageAspectRatio = 0x7f0100af;
    	public static final int imageAspectRatioAdjust = 0x7f0100ae;
    }
    
	public static final class styleable {
		public static final int LoadingImageView_circleCrop = 2;
		public static final int LoadingImageView_imageAspectRatio = 1;
		public static final int LoadingImageView_imageAspectRatioAdjust = 0;
		public static final int[] LoadingImageView = {0x7f0100ae, 0x7f0100af, 0x7f0100b0};
	};
}

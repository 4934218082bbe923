package com.bridefen.library;

public final class R {

	public static final class anim {
		// aapt resource value: 0x7f050015
		public static final int dialog_in_anim = 0x7f050015;

		// aapt resource value: 0x7f050016
		public static final int dialog_out_anim = 0x7f050016;

	}

	public static final class color {
		// aapt resource value: 0x7f0f0025
		public static final int app_text_white = 0x7f0f0025;

		// aapt resource value: 0x7f0f003f
		public static final int colorAccent = 0x7f0f003f;

		// aapt resource value: 0x7f0f0040
		public static final int colorPrimary = 0x7f0f0040;

		// aapt resource value: 0x7f0f0041
		public static final int colorPrimaryDark = 0x7f0f0041;

	}

	public static final class dimen {
		// aapt resource value: 0x7f0b001a
		public static final int activity_horizontal_margin = 0x7f0b001a;

		// aapt resource value: 0x7f0b004d
		public static final int activity_vertical_margin = 0x7f0b004d;

	}

	public static final class drawable {
		// aapt resource value: 0x7f02009b
		public static final int choose_bg = 0x7f02009b;

		// aapt resource value: 0x7f0201ee
		public static final int wheel_bg = 0x7f0201ee;

		// aapt resource value: 0x7f0201ef
		public static final int wheel_val = 0x7f0201ef;

	}

	public static final class id {
		// aapt resource value: 0x7f100153
		public static final int btn = 0x7f100153;

		// aapt resource value: 0x7f1003cf
		public static final int id_area = 0x7f1003cf;

		// aapt resource value: 0x7f1003d0
		public static final int id_area_child = 0x7f1003d0;

		// aapt resource value: 0x7f1003d1
		public static final int id_area_child2 = 0x7f1003d1;

		// aapt resource value: 0x7f10022b
		public static final int tv = 0x7f10022b;

		// aapt resource value: 0x7f1003cd
		public static final int tv_cancel = 0x7f1003cd;

		// aapt resource value: 0x7f1003ce
		public static final int tv_ok = 0x7f1003ce;

	}

	public static final class layout {
		// aapt resource value: 0x7f040062
		public static final int activity_main = 0x7f040062;

		// aapt resource value: 0x7f0400e5
		public static final int dialog_select_area = 0x7f0400e5;

	}

	public static final class string {
		// aapt resource value: 0x7f090139
		public static final int app_name = 0x7f090139;

		// aapt resource value: 0x7f090147
		public static final int cancel = 0x7f090147;

		// aapt resource value: 0x7f090210
		public static final int ok = 0x7f090210;

	}

	public static final class style {
		// aapt resource value: 0x7f0c0113
		public static final int Dialog_animstyle = 0x7f0c0113;

		// aapt resource value: 0x7f0c01f7
		public static final int transparentFrameWindowStyle = 0x7f0c01f7;

	}

}

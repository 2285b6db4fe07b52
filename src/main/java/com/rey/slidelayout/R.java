package com.rey.slidelayout;

public final class R {
	public static final class attr {
		public static final int sl_bottomMenuChild=0x7f010056;
		public static final int sl_bottomMenuStyle=0x7f01005a;
		public static final int sl_contentChild=0x7f010052;
		public static final int sl_dragEnable=0x7f010051;
		public static final int sl_leftMenuChild=0x7f010053;
		public static final int sl_leftMenuStyle=0x7f010057;
		public static final int sl_menuStyle=0x7f01005b;
		public static final int sl_rightMenuChild=0x7f010054;
		public static final int sl_rightMenuStyle=0x7f010058;
		public static final int sl_topMenuChild=0x7f010055;
		public static final int sl_topMenuStyle=0x7f010059;
		public static final int sm_animDuration=0x7f010066;
		public static final int sm_animInterpolator=0x7f010067;
		public static final int sm_closeEdge=0x7f010065;
		public static final int sm_dragEdge=0x7f010061;
		public static final int sm_maxDim=0x7f010063;
		public static final int sm_menuBorder=0x7f01005d;
		public static final int sm_menuOverDragBorder=0x7f01005e;
		public static final int sm_menuShadow=0x7f010060;
		public static final int sm_overDrag=0x7f01005c;
		public static final int sm_slideRatio=0x7f01005f;
		public static final int sm_touchSlop=0x7f010062;
		public static final int sm_velocitySlop=0x7f010064;
	}
	public static final class drawable {
		public static final int sm_bottomshadow=0x7f0200f4;
		public static final int sm_leftshadow=0x7f0200f5;
		public static final int sm_rightshadow=0x7f0200f6;
		public static final int sm_topshadow=0x7f0200f7;
	}
	public static final class id {
		public static final int match_content=0x7f0e001f;
	}
	public static final class string {
		public static final int app_name=0x7f07004d;
	}
	public static final class style {
		public static final int SlideLayoutStyleDefault=0x7f0900a4;
		public static final int SlideMenuStyleDefault=0x7f0900a5;
	}
	public static final class styleable {
		public static final int[] SlideLayoutStyle={
			0x7f010051, 0x7f010052, 0x7f010053, 0x7f010054,
			0x7f010055, 0x7f010056, 0x7f010057, 0x7f010058,
			0x7f010059, 0x7f01005a, 0x7f01005b
		};
		public static final int SlideLayoutStyle_sl_dragEnable=0;
		public static final int SlideLayoutStyle_sl_contentChild=1;
		public static final int SlideLayoutStyle_sl_leftMenuChild=2;
		public static final int SlideLayoutStyle_sl_rightMenuChild=3;
		public static final int SlideLayoutStyle_sl_topMenuChild=4;
		public static final int SlideLayoutStyle_sl_bottomMenuChild=5;
		public static final int SlideLayoutStyle_sl_leftMenuStyle=6;
		public static final int SlideLayoutStyle_sl_rightMenuStyle=7;
		public static final int SlideLayoutStyle_sl_topMenuStyle=8;
		public static final int SlideLayoutStyle_sl_bottomMenuStyle=9;
		public static final int SlideLayoutStyle_sl_menuStyle=10;
		public static final int[] SlideMenuStyle={
			0x7f01005c, 0x7f01005d, 0x7f01005e, 0x7f01005f,
			0x7f010060, 0x7f010061, 0x7f010062, 0x7f010063,
			0x7f010064, 0x7f010065, 0x7f010066, 0x7f010067
		};
		public static final int SlideMenuStyle_sm_overDrag=0;

		public static final int SlideMenuStyle_sm_menuBorder=1;
		public static final int SlideMenuStyle_sm_menuOverDragBorder=2;
		public static final int SlideMenuStyle_sm_slideRatio=3;
		public static final int SlideMenuStyle_sm_menuShadow=4;
		public static final int SlideMenuStyle_sm_dragEdge=5;
		public static final int SlideMenuStyle_sm_touchSlop=6;

		public static final int SlideMenuStyle_sm_maxDim=7;
		public static final int SlideMenuStyle_sm_velocitySlop=8;

		public static final int SlideMenuStyle_sm_closeEdge=9;
		public static final int SlideMenuStyle_sm_animDuration=10;
		public static final int SlideMenuStyle_sm_animInterpolator=11;
	}
}

package com.vanniktech.emoji.one;

import anywheresoftware.b4a.BA;

/**
 * Holds the nested drawable resource holder, which looks up each emoji
 * drawable's resource id by name at class load.
 */
public class R {
	public static final class drawable {
		public static int emoji_one_1f1e6_1f1f9;
		static {
			emoji_one_1f1e6_1f1f9 = BA.applicationContext.getResources().getIdentifier("emoji_one_1f1e6_1f1f9", "drawable", BA.packageName);
		}
		public static int emoji_one_1f1e6_1f1ff;
		static {
			emoji_one_1f1e6_1f1ff = BA.applicationContext.getResources().getIdentifier("emoji_one_1f1e6_1f1ff", "drawable", BA.packageName);
		}
		public static int emoji_one_1f1e7_1f1f8;
		static {
			emoji_one_1f1e7_1f1f8 = BA.applicationContext.getResources().getIdentifier("emoji_one_1f1e7_1f1f8", "drawable", BA.packageName);
		}
		public static int emoji_one_1f1e7_1f1ed;
		static {
			emoji_one_1f1e7_1f1ed = BA.applicationContext.getResources().getIdentifier("emoji_one_1f1e7_1f1ed", "drawable", BA.packageName);
		}
		public static int emoji_one_1f1e7_1f1e9;
		static {
			emoji_one_1f1e7_1f1e9 = BA.applicationContext.getResources().getIdentifier("emoji_one_1f1e7_1f1e9", "drawable", BA.packageName);
		}
		public static int emoji_one_1f1e7_1f1e7;
		static {
			emoji_one_1f1e7_1f1e7 = BA.applicationContext.getResources().getIdentifier("emoji_one_1f1e7_1f1e7", "drawable", BA.packageName);
		}
		public static int emoji_one_1f1e7_1f1fe;
		static {
			emoji_one_1f1e7_1f1fe = BA.applicationContext.getResources().getIdentifier("emoji_one_1f1e7_1f1fe", "drawable", BA.packageName);
		}
		public static int emoji_one_1f1e7_1f1ea;
		static {
			emoji_one_1f1e7_1f1ea = BA.applicationContext.getResources().getIdentifier("emoji_one_1f1e7_1f1ea", "drawable", BA.packageName);
		}
		public static int emoji_one_1f1e7_1f1ff;
		static {
			emoji_one_1f1e7_1f1ff = BA.applicationContext.getResources().getIdentifier("emoji_one_1f1e7_1f1ff", "drawable", BA.packageName);
		}
		public static int emoji_one_1f1e7_1f1ef;
		static {
			emoji_one_1f1e7_1f1ef = BA.applicationContext.getResources().getIdentifier("emoji_one_1f1e7_1f1ef", "drawable", BA.packageName);
		}
		public static int emoji_one_1f1e7_1f1f2;
		static {
			emoji_one_1f1e7_1f1f2 = BA.applicationContext.getResources().getIdentifier("emoji_one_1f1e7_1f1f2", "drawable", BA.packageName);
		}
		public static int emoji_one_1f1e7_1f1f9;
		static {
			emoji_one_1f1e7_1f1f9 = BA.applicationContext.getResources().getIdentifier("emoji_one_1f1e7_1f1f9", "drawable", BA.packageName);
		}
		public static int emoji_one_1f1e7_1f1f4;
		static {
			emoji_one_1f1e7_1f1f4 = BA.applicationContext.getResources().getIdentifier("emoji_one_1f1e7_1f1f4", "drawable", BA.packageName);
		}
		public static int emoji_one_1f1e7_1f1e6;
		static {
			emoji_one_1f1e7_1f1e6 = BA.applicationContext.getResources().getIdentifier("emoji_one_1f1e7_1f1e6", "drawable", BA.packageName);
		}
		public static int emoji_one_1f1e7_1f1fc;
		static {
			emoji_one_1f1e7_1f1fc = BA.applicationContext.getResources().getIdentifier("emoji_one_1f1e7_1f1fc", "drawable", BA.packageName);
		}
		public static int emoji_one_1f1e7_1f1f7;
		static {
			emoji_one_1f1e7_1f1f7 = BA.applicationContext.getResources().getIdentifier("emoji_one_1f1e7_1f1f7", "drawable", BA.packageName);
		}
		public static int emoji_one_1f1fb_1f1ec;
		static {
			emoji_one_1f1fb_1f1ec = BA.applicationContext.getResources().getIdentifier("emoji_one_1f1fb_1f1ec", "drawable", BA.packageName);
		}
		public static int emoji_one_1f1e7_1f1f3;
		static {
			emoji_one_1f1e7_1f1f3 = BA.applicationContext.getResources().getIdentifier("emoji_one_1f1e7_1f1f3", "drawable", BA.packageName);
		}
		public static int emoji_one_1f1e7_1f1ec;
		static {
			emoji_one_1f1e7_1f1ec = BA.applicationContext.getResources().getIdentifier("emoji_one_1f1e7_1f1ec", "drawable", BA.packageName);
		}
		public static int emoji_one_1f1e7_1f1eb;
		static {
			emoji_one_1f1e7_1f1eb = BA.applicationContext.getResources().getIdentifier("emoji_one_1f1e7_1f1eb", "drawable", BA.packageName);
		}
		public static int emoji_one_1f1e7_1f1ee;
		static {
			emoji_one_1f1e7_1f1ee = BA.applicationContext.getResources().getIdentifier("emoji_one_1f1e7_1f1ee", "drawable", BA.packageName);
		}
		public static int emoji_one_1f1f0_1f1ed;
		static {
			emoji_one_1f1f0_1f1ed = BA.applicationContext.getResources().getIdentifier("emoji_one_1f1f0_1f1ed", "drawable", BA.packageName);
		}
		public static int emoji_one_1f1e8_1f1f2;
		static {
			emoji_one_1f1e8_1f1f2 = BA.applicationContext.getResources().getIdentifier("emoji_one_1f1e8_1f1f2", "drawable", BA.packageName);
		}
		public static int emoji_one_1f1e8_1f1e6;
		static {
			emoji_one_1f1e8_1f1e6 = BA.applicationContext.getResources().getIdentifier("emoji_one_1f1e8_1f1e6", "drawable", BA.packageName);
		}
		public static int emoji_one_1f1ee_1f1e8;
		static {
			emoji_one_1f1ee_1f1e8 = BA.applicationContext.getResources().getIdentifier("emoji_one_1f1ee_1f1e8", "drawable", BA.packageName);
		}
		public static int emoji_one_1f1e8_1f1fb;
		static {
			emoji_one_1f1e8_1f1fb = BA.applicationContext.getResources().getIdentifier("emoji_one_1f1e8_1f1fb", "drawable", BA.packageName);
		}
		public static int emoji_one_1f1e7_1f1f6;
		static {
			emoji_one_1f1e7_1f1f6 = BA.applicationContext.getResources().getIdentifier("emoji_one_1f1e7_1f1f6", "drawable", BA.packageName);
		}
		public static int emoji_one_1f1f0_1f1fe;
		static {
			emoji_one_1f1f0_1f1fe = BA.applicationContext.getResources().getIdentifier("emoji_one_1f1f0_1f1fe", "drawable", BA.packageName);
		}
		public static int emoji_one_1f1e8_1f1eb;
		static {
			emoji_one_1f1e8_1f1eb = BA.applicationContext.getResources().getIdentifier("emoji_one_1f1e8_1f1eb", "drawable", BA.packageName);
		}
		public static int emoji_one_1f1e8_1f1f1;
		static {
			emoji_one_1f1e8_1f1f1 = BA.applicationContext.getResources().getIdentifier("emoji_one_1f1e8_1f1f1", "drawable", BA.packageName);
		}
		public static int emoji_one_1f1e8_1f1f3;
		static {
			emoji_one_1f1e8_1f1f3 = BA.applicationContext.getResources().getIdentifier("emoji_one_1f1e8_1f1f3", "drawable", BA.packageName);
		}
		public static int emoji_one_1f1e8_1f1fd;
		static {
			emoji_one_1f1e8_1f1fd = BA.applicationContext.getResources().getIdentifier("emoji_one_1f1e8_1f1fd", "drawable", BA.packageName);
		}
		public static int emoji_one_1f1e8_1f1e8;
		static {
			emoji_one_1f1e8_1f1e8 = BA.applicationContext.getResources().getIdentifier("emoji_one_1f1e8_1f1e8", "drawable", BA.packageName);
		}
		public static int emoji_one_1f1e8_1f1f4;
		static {
			emoji_one_1f1e8_1f1f4 = BA.applicationContext.getResources().getIdentifier("emoji_one_1f1e8_1f1f4", "drawable", BA.packageName);
		}
		public static int emoji_one_1f1f0_1f1f2;
		static {
			emoji_one_1f1f0_1f1f2 = BA.applicationContext.getResources().getIdentifier("emoji_one_1f1f0_1f1f2", "drawable", BA.packageName);
		}
		public static int emoji_one_1f1e8_1f1ec;
		static {
			emoji_one_1f1e8_1f1ec = BA.applicationContext.getResources().getIdentifier("emoji_one_1f1e8_1f1ec", "drawable", BA.packageName);
		}
		public static int emoji_one_1f1e8_1f1e9;
		static {
			emoji_one_1f1e8_1f1e9 = BA.applicationContext.getResources().getIdentifier("emoji_one_1f1e8_1f1e9", "drawable", BA.packageName);
		}
		public static int emoji_one_1f1e8_1f1f0;
		static {
			emoji_one_1f1e8_1f1f0 = BA.applicationContext.getResources().getIdentifier("emoji_one_1f1e8_1f1f0", "drawable", BA.packageName);
		}
		public static int emoji_one_1f1e8_1f1f7;
		static {
			emoji_one_1f1e8_1f1f7 = BA.applicationContext.getResources().getIdentifier("emoji_one_1f1e8_1f1f7", "drawable", BA.packageName);
		}
		public static int emoji_one_1f1e8_1f1ee;
		static {
			emoji_one_1f1e8_1f1ee = BA.applicationContext.getResources().getIdentifier("emoji_one_1f1e8_1f1ee", "drawable", BA.packageName);
		}
		public static int emoji_one_1f1ed_1f1f7;
		static {
			emoji_one_1f1ed_1f1f7 = BA.applicationContext.getResources().getIdentifier("emoji_one_1f1ed_1f1f7", "drawable", BA.packageName);
		}
		public static int emoji_one_1f1e8_1f1fa;
		static {
			emoji_one_1f1e8_1f1fa = BA.applicationContext.getResources().getIdentifier("emoji_one_1f1e8_1f1fa", "drawable", BA.packageName);
		}
		public static int emoji_one_1f1e8_1f1fc;
		static {
			emoji_one_1f1e8_1f1fc = BA.applicationContext.getResources().getIdentifier("emoji_one_1f1e8_1f1fc", "drawable", BA.packageName);
		}
		public static int emoji_one_1f1e8_1f1fe;
		static {
			emoji_one_1f1e8_1f1fe = BA.applicationContext.getResources().getIdentifier("emoji_one_1f1e8_1f1fe", "drawable", BA.packageName);
		}
		public static int emoji_one_1f1e8_1f1ff;
		static {
			emoji_one_1f1e8_1f1ff = BA.applicationContext.getResources().getIdentifier("emoji_one_1f1e8_1f1ff", "drawable", BA.packageName);
		}
		public static int emoji_one_1f1e9_1f1f0;
		static {
			emoji_one_1f1e9_1f1f0 = BA.applicationContext.getResources().getIdentifier("emoji_one_1f1e9_1f1f0", "drawable", BA.packageName);
		}
		public static int emoji_one_1f1e9_1f1ef;
		static {
			emoji_one_1f1e9_1f1ef = BA.applicationContext.getResources().getIdentifier("emoji_one_1f1e9_1f1ef", "drawable", BA.packageName);
		}
		public static int emoji_one_1f1e9_1f1f2;
		static {
			emoji_one_1f1e9_1f1f2 = BA.applicationContext.getResources().getIdentifier("emoji_one_1f1e9_1f1f2", "drawable", BA.packageName);
		}
		public static int emoji_one_1f1e9_1f1f4;
		static {
			emoji_one_1f1e9_1f1f4 = BA.applicationContext.getResources().getIdentifier("emoji_one_1f1e9_1f1f4", "drawable", BA.packageName);
		}
		public static int emoji_one_1f1ea_1f1e8;
		static {
			emoji_one_1f1ea_1f1e8 = BA.applicationContext.getResources().getIdentifier("emoji_one_1f1ea_1f1e8", "drawable", BA.packageName);
		}
		public static int emoji_one_1f1ea_1f1ec;
		static {
			emoji_one_1f1ea_1f1ec = BA.applicationContext.getResources().getIdentifier("emoji_one_1f1ea_1f1ec", "drawable", BA.packageName);
		}
		public static int emoji_one_1f1f8_1f1fb;
		static {
			emoji_one_1f1f8_1f1fb = BA.applicationContext.getResources().getIdentifier("emoji_one_1f1f8_1f1fb", "drawable", BA.packageName);
		}
		public static int emoji_one_1f1ec_1f1f6;
		static {
			emoji_one_1f1ec_1f1f6 = BA.applicationContext.getResources().getIdentifier("emoji_one_1f1ec_1f1f6", "drawable", BA.packageName);
		}
		public static int emoji_one_1f1ea_1f1f7;
		static {
			emoji_one_1f1ea_1f1f7 = BA.applicationContext.getResources().getIdentifier("emoji_one_1f1ea_1f1f7", "drawable", BA.packageName);
		}
		public static int emoji_one_1f1ea_1f1ea;
		static {
			emoji_one_1f1ea_1f1ea = BA.applicationContext.getResources().getIdentifier("emoji_one_1f1ea_1f1ea", "drawable", BA.packageName);
		}
		public static int emoji_one_1f1ea_1f1f9;
		static {
			emoji_one_1f1ea_1f1f9 = BA.applicationContext.getResources().getIdentifier("emoji_one_1f1ea_1f1f9", "drawable", BA.packageName);
		}
		public static int emoji_one_1f1ea_1f1fa;
		static {
			emoji_one_1f1ea_1f1fa = BA.applicationContext.getResources().getIdentifier("emoji_one_1f1ea_1f1fa", "drawable", BA.packageName);
		}
		public static int emoji_one_1f1eb_1f1f0;
		static {
			emoji_one_1f1eb_1f1f0 = BA.applicationContext.getResources().getIdentifier("emoji_one_1f1eb_1f1f0", "drawable", BA.packageName);
		}
		public static int emoji_one_1f1eb_1f1f4;
		static {
			emoji_one_1f1eb_1f1f4 = BA.applicationContext.getResources().getIdentifier("emoji_one_1f1eb_1f1f4", "drawable", BA.packageName);
		}
		public static int emoji_one_1f1eb_1f1ef;
		static {
			emoji_one_1f1eb_1f1ef = BA.applicationContext.getResources().getIdentifier("emoji_one_1f1eb_1f1ef", "drawable", BA.packageName);
		}
		public static int emoji_one_1f1eb_1f1ee;
		static {
			emoji_one_1f1eb_1f1ee = BA.applicationContext.getResources().getIdentifier("emoji_one_1f1eb_1f1ee", "drawable", BA.packageName);
		}
		public static int emoji_one_1f1eb_1f1f7;
		static {
			emoji_one_1f1eb_1f1f7 = BA.applicationContext.getResources().getIdentifier("emoji_one_1f1eb_1f1f7", "drawable", BA.packageName);
		}
		public static int emoji_one_1f1ec_1f1eb;
		static {
			emoji_one_1f1ec_1f1eb = BA.applicationContext.getResources().getIdentifier("emoji_one_1f1ec_1f1eb", "drawable", BA.packageName);
		}
		public static int emoji_one_1f1f5_1f1eb;
		static {
			emoji_one_1f1f5_1f1eb = BA.applicationContext.getResources().getIdentifier("emoji_one_1f1f5_1f1eb", "drawable", BA.packageName);
		}
		public static int emoji_one_1f1f9_1f1eb;
		static {
			emoji_one_1f1f9_1f1eb = BA.applicationContext.getResources().getIdentifier("emoji_one_1f1f9_1f1eb", "drawable", BA.packageName);
		}
		public static int emoji_one_1f1ec_1f1e6;
		static {
			emoji_one_1f1ec_1f1e6 = BA.applicationContext.getResources().getIdentifier("emoji_one_1f1ec_1f1e6", "drawable", BA.packageName);
		}
		public static int emoji_one_1f1ec_1f1f2;
		static {
			emoji_one_1f1ec_1f1f2 = BA.applicationContext.getResources().getIdentifier("emoji_one_1f1ec_1f1f2", "drawable", BA.packageName);
		}
		public static int emoji_one_1f1ec_1f1ea;
		static {
			emoji_one_1f1ec_1f1ea = BA.applicationContext.getResources().getIdentifier("emoji_one_1f1ec_1f1ea", "drawable", BA.packageName);
		}
		public static int emoji_one_1f1e9_1f1ea;
		static {
			emoji_one_1f1e9_1f1ea = BA.applicationContext.getResources().getIdentifier("emoji_one_1f1e9_1f1ea", "drawable", BA.packageName);
		}
		public static int emoji_one_1f1ec_1f1ed;
		static {
			emoji_one_1f1ec_1f1ed = BA.applicationContext.getResources().getIdentifier("emoji_one_1f1ec_1f1ed", "drawable", BA.packageName);
		}
		public static int emoji_one_1f1ec_1f1ee;
		static {
			emoji_one_1f1ec_1f1ee = BA.applicationContext.getResources().getIdentifier("emoji_one_1f1ec_1f1ee", "drawable", BA.packageName);
		}
		public static int emoji_one_1f1ec_1f1f7;
		static {
			emoji_one_1f1ec_1f1f7 = BA.applicationContext.getResources().getIdentifier("emoji_one_1f1ec_1f1f7", "drawable", BA.packageName);
		}
		public static int emoji_one_1f1ec_1f1f1;
		static {
			emoji_one_1f1ec_1f1f1 = BA.applicationContext.getResources().getIdentifier("emoji_one_1f1ec_1f1f1", "drawable", BA.packageName);
		}
		public static int emoji_one_1f1ec_1f1e9;
		static {
			emoji_one_1f1ec_1f1e9 = BA.applicationContext.getResources().getIdentifier("emoji_one_1f1ec_1f1e9", "drawable", BA.packageName);
		}
		public static int emoji_one_1f1ec_1f1f5;
		static {
			emoji_one_1f1ec_1f1f5 = BA.applicationContext.getResources().getIdentifier("emoji_one_1f1ec_1f1f5", "drawable", BA.packageName);
		}
		public static int emoji_one_1f1ec_1f1fa;
		static {
			emoji_one_1f1ec_1f1fa = BA.applicationContext.getResources().getIdentifier("emoji_one_1f1ec_1f1fa", "drawable", BA.packageName);
		}
		public static int emoji_one_1f1ec_1f1f9;
		static {
			emoji_one_1f1ec_1f1f9 = BA.applicationContext.getResources().getIdentifier("emoji_one_1f1ec_1f1f9", "drawable", BA.packageName);
		}
		public static int emoji_one_1f1ec_1f1ec;
		static {
			emoji_one_1f1ec_1f1ec = BA.applicationContext.getResources().getIdentifier("emoji_one_1f1ec_1f1ec", "drawable", BA.packageName);
		}
		public static int emoji_one_1f1ec_1f1f3;
		static {
			emoji_one_1f1ec_1f1f3 = BA.applicationContext.getResources().getIdentifier("emoji_one_1f1ec_1f1f3", "drawable", BA.packageName);
		}
		public static int emoji_one_1f1ec_1f1fc;
		static {
			emoji_one_1f1ec_1f1fc = BA.applicationContext.getResources().getIdentifier("emoji_one_1f1ec_1f1fc", "drawable", BA.packageName);
		}
		public static int emoji_one_1f1ec_1f1fe;
		static {
			emoji_one_1f1ec_1f1fe = BA.applicationContext.getResources().getIdentifier("emoji_one_1f1ec_1f1fe", "drawable", BA.packageName);
		}
		public static int emoji_one_1f1ed_1f1f9;
		static {
			emoji_one_1f1ed_1f1f9 = BA.applicationContext.getResources().getIdentifier("emoji_one_1f1ed_1f1f9", "drawable", BA.packageName);
		}
		public static int emoji_one_1f1ed_1f1f3;
		static {
			emoji_one_1f1ed_1f1f3 = BA.applicationContext.getResources().getIdentifier("emoji_one_1f1ed_1f1f3", "drawable", BA.packageName);
		}
		public static int emoji_one_1f1ed_1f1f0;
		static {
			emoji_one_1f1ed_1f1f0 = BA.applicationContext.getResources().getIdentifier("emoji_one_1f1ed_1f1f0", "drawable", BA.packageName);
		}
		public static int emoji_one_1f1ed_1f1fa;
		static {
			emoji_one_1f1ed_1f1fa = BA.applicationContext.getResources().getIdentifier("emoji_one_1f1ed_1f1fa", "drawable", BA.packageName);
		}
		public static int emoji_one_1f1ee_1f1f8;
		static {
			emoji_one_1f1ee_1f1f8 = BA.applicationContext.getResources().getIdentifier("emoji_one_1f1ee_1f1f8", "drawable", BA.packageName);
		}
		public static int emoji_one_1f1ee_1f1f3;
		static {
			emoji_one_1f1ee_1f1f3 = BA.applicationContext.getResources().getIdentifier("emoji_one_1f1ee_1f1f3", "drawable", BA.packageName);
		}
		public static int emoji_one_1f1ee_1f1e9;
		static {
			emoji_one_1f1ee_1f1e9 = BA.applicationContext.getResources().getIdentifier("emoji_one_1f1ee_1f1e9", "drawable", BA.packageName);
		}
		public static int emoji_one_1f1ee_1f1f7;
		static {
			emoji_one_1f1ee_1f1f7 = BA.applicationContext.getResources().getIdentifier("emoji_one_1f1ee_1f1f7", "drawable", BA.packageName);
		}
		public static int emoji_one_1f1ee_1f1f6;
		static {
			emoji_one_1f1ee_1f1f6 = BA.applicationContext.getResources().getIdentifier("emoji_one_1f1ee_1f1f6", "drawable", BA.packageName);
		}
		public static int emoji_one_1f1ee_1f1ea;
		static {
			emoji_one_1f1ee_1f1ea = BA.applicationContext.getResources().getIdentifier("emoji_one_1f1ee_1f1ea", "drawable", BA.packageName);
		}
		public static int emoji_one_1f1ee_1f1f2;
		static {
			emoji_one_1f1ee_1f1f2 = BA.applicationContext.getResources().getIdentifier("emoji_one_1f1ee_1f1f2", "drawable", BA.packageName);
		}
		public static int emoji_one_1f1ee_1f1f1;
		static {
			emoji_one_1f1ee_1f1f1 = BA.applicationContext.getResources().getIdentifier("emoji_one_1f1ee_1f1f1", "drawable", BA.packageName);
		}
		public static int emoji_one_1f1ee_1f1f9;
		static {
			emoji_one_1f1ee_1f1f9 = BA.applicationContext.getResources().getIdentifier("emoji_one_1f1ee_1f1f9", "drawable", BA.packageName);
		}
		public static int emoji_one_1f1ef_1f1f2;
		static {
			emoji_one_1f1ef_1f1f2 = BA.applicationContext.getResources().getIdentifier("emoji_one_1f1ef_1f1f2", "drawable", BA.packageName);
		}
		public static int emoji_one_1f1ef_1f1f5;
		static {
			emoji_one_1f1ef_1f1f5 = BA.applicationContext.getResources().getIdentifier("emoji_one_1f1ef_1f1f5", "drawable", BA.packageName);
		}
		public static int emoji_one_1f38c;
		static {
			emoji_one_1f38c = BA.applicationContext.getResources().getIdentifier("emoji_one_1f38c", "drawable", BA.packageName);
		}
		public static int emoji_one_1f1ef_1f1ea;
		static {
			emoji_one_1f1ef_1f1ea = BA.applicationContext.getResources().getIdentifier("emoji_one_1f1ef_1f1ea", "drawable", BA.packageName);
		}
		public static int emoji_one_1f1ef_1f1f4;
		static {
			emoji_one_1f1ef_1f1f4 = BA.applicationContext.getResources().getIdentifier("emoji_one_1f1ef_1f1f4", "drawable", BA.packageName);
		}
		public static int emoji_one_1f1f0_1f1ff;
		static {
			emoji_one_1f1f0_1f1ff = BA.applicationContext.getResources().getIdentifier("emoji_one_1f1f0_1f1ff", "drawable", BA.packageName);
		}
		public static int emoji_one_1f1f0_1f1ea;
		static {
			emoji_one_1f1f0_1f1ea = BA.applicationContext.getResources().getIdentifier("emoji_one_1f1f0_1f1ea", "drawable", BA.packageName);
		}
		public static int emoji_one_1f1f0_1f1ee;
		static {
			emoji_one_1f1f0_1f1ee = BA.applicationContext.getResources().getIdentifier("emoji_one_1f1f0_1f1ee", "drawable", BA.packageName);
		}
		public static int emoji_one_1f1fd_1f1f0;
		static {
			emoji_one_1f1fd_1f1f0 = BA.applicationContext.getResources().getIdentifier("emoji_one_1f1fd_1f1f0", "drawable", BA.packageName);
		}
		public static int emoji_one_1f1f0_1f1fc;
		static {
			emoji_one_1f1f0_1f1fc = BA.applicationContext.getResources().getIdentifier("emoji_one_1f1f0_1f1fc", "drawable", BA.packageName);
		}
		public static int emoji_one_1f1f0_1f1ec;
		static {
			emoji_one_1f1f0_1f1ec = BA.applicationContext.getResources().getIdentifier("emoji_one_1f1f0_1f1ec", "drawable", BA.packageName);
		}
		public static int emoji_one_1f1f1_1f1e6;
		static {
			emoji_one_1f1f1_1f1e6 = BA.applicationContext.getResources().getIdentifier("emoji_one_1f1f1_1f1e6", "drawable", BA.packageName);
		}
		public static int emoji_one_1f1f1_1f1fb;
		static {
			emoji_one_1f1f1_1f1fb = BA.applicationContext.getResources().getIdentifier("emoji_one_1f1f1_1f1fb", "drawable", BA.packageName);
		}
		public static int emoji_one_1f1f1_1f1e7;
		static {
			emoji_one_1f1f1_1f1e7 = BA.applicationContext.getResources().getIdentifier("emoji_one_1f1f1_1f1e7", "drawable", BA.packageName);
		}
		public static int emoji_one_1f1f1_1f1f8;
		static {
			emoji_one_1f1f1_1f1f8 = BA.applicationContext.getResources().getIdentifier("emoji_one_1f1f1_1f1f8", "drawable", BA.packageName);
		}
		public static int emoji_one_1f1f1_1f1f7;
		static {
			emoji_one_1f1f1_1f1f7 = BA.applicationContext.getResources().getIdentifier("emoji_one_1f1f1_1f1f7", "drawable", BA.packageName);
		}
		public static int emoji_one_1f1f1_1f1fe;
		static {
			emoji_one_1f1f1_1f1fe = BA.applicationContext.getResources().getIdentifier("emoji_one_1f1f1_1f1fe", "drawable", BA.packageName);
		}
		public static int emoji_one_1f1f1_1f1ee;
		static {
			emoji_one_1f1f1_1f1ee = BA.applicationContext.getResources().getIdentifier("emoji_one_1f1f1_1f1ee", "drawable", BA.packageName);
		}
		public static int emoji_one_1f1f1_1f1f9;
		static {
			emoji_one_1f1f1_1f1f9 = BA.applicationContext.getResources().getIdentifier("emoji_one_1f1f1_1f1f9", "drawable", BA.packageName);
		}
		public static int emoji_one_1f1f1_1f1fa;
		static {
			emoji_one_1f1f1_1f1fa = BA.applicationContext.getResources().getIdentifier("emoji_one_1f1f1_1f1fa", "drawable", BA.packageName);
		}
		public static int emoji_one_1f1f2_1f1f4;
		static {
			emoji_one_1f1f2_1f1f4 = BA.applicationContext.getResources().getIdentifier("emoji_one_1f1f2_1f1f4", "drawable", BA.packageName);
		}
		public static int emoji_one_1f1f2_1f1f0;
		static {
			emoji_one_1f1f2_1f1f0 = BA.applicationContext.getResources().getIdentifier("emoji_one_1f1f2_1f1f0", "drawable", BA.packageName);
		}
		public static int emoji_one_1f1f2_1f1ec;
		static {
			emoji_one_1f1f2_1f1ec = BA.applicationContext.getResources().getIdentifier("emoji_one_1f1f2_1f1ec", "drawable", BA.packageName);
		}
		public static int emoji_one_1f1f2_1f1fc;
		static {
			emoji_one_1f1f2_1f1fc = BA.applicationContext.getResources().getIdentifier("emoji_one_1f1f2_1f1fc", "drawable", BA.packageName);
		}
		public static int emoji_one_1f1f2_1f1fe;
		static {
			emoji_one_1f1f2_1f1fe = BA.applicationContext.getResources().getIdentifier("emoji_one_1f1f2_1f1fe", "drawable", BA.packageName);
		}
		public static int emoji_one_1f1f2_1f1fb;
		static {
			emoji_one_1f1f2_1f1fb = BA.applicationContext.getResources().getIdentifier("emoji_one_1f1f2_1f1fb", "drawable", BA.packageName);
		}
		public static int emoji_one_1f1f2_1f1f1;
		static {
			emoji_one_1f1f2_1f1f1 = BA.applicationContext.getResources().getIdentifier("emoji_one_1f1f2_1f1f1", "drawable", BA.packageName);
		}
	}
}

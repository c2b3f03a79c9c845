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
        // Emoji drawables (faces, creatures, cat faces, hand gestures and their skin tone variants).
        public static int emoji_one_1f60b;
        public static int emoji_one_1f61c;
        public static int emoji_one_1f61d;
        public static int emoji_one_1f61b;
        public static int emoji_one_1f911;
        public static int emoji_one_1f917;
        public static int emoji_one_1f913;
        public static int emoji_one_1f60e;
        public static int emoji_one_1f921;
        public static int emoji_one_1f920;
        public static int emoji_one_1f60f;
        public static int emoji_one_1f612;
        public static int emoji_one_1f61e;
        public static int emoji_one_1f614;
        public static int emoji_one_1f61f;
        public static int emoji_one_1f615;
        public static int emoji_one_1f641;
        public static int emoji_one_2639;
        public static int emoji_one_1f623;
        public static int emoji_one_1f616;
        public static int emoji_one_1f62b;
        public static int emoji_one_1f629;
        public static int emoji_one_1f624;
        public static int emoji_one_1f620;
        public static int emoji_one_1f621;
        public static int emoji_one_1f636;
        public static int emoji_one_1f610;
        public static int emoji_one_1f611;
        public static int emoji_one_1f62f;
        public static int emoji_one_1f626;
        public static int emoji_one_1f627;
        public static int emoji_one_1f62e;
        public static int emoji_one_1f632;
        public static int emoji_one_1f635;
        public static int emoji_one_1f633;
        public static int emoji_one_1f631;
        public static int emoji_one_1f628;
        public static int emoji_one_1f630;
        public static int emoji_one_1f622;
        public static int emoji_one_1f625;
        public static int emoji_one_1f924;
        public static int emoji_one_1f62d;
        public static int emoji_one_1f613;
        public static int emoji_one_1f62a;
        public static int emoji_one_1f634;
        public static int emoji_one_1f644;
        public static int emoji_one_1f914;
        public static int emoji_one_1f925;
        public static int emoji_one_1f62c;
        public static int emoji_one_1f910;
        public static int emoji_one_1f922;
        public static int emoji_one_1f927;
        public static int emoji_one_1f637;
        public static int emoji_one_1f912;
        public static int emoji_one_1f915;
        public static int emoji_one_1f608;
        public static int emoji_one_1f47f;
        public static int emoji_one_1f479;
        public static int emoji_one_1f47a;
        public static int emoji_one_1f4a9;
        public static int emoji_one_1f47b;
        public static int emoji_one_1f480;
        public static int emoji_one_2620;
        public static int emoji_one_1f47d;
        public static int emoji_one_1f47e;
        public static int emoji_one_1f916;
        public static int emoji_one_1f383;
        public static int emoji_one_1f63a;
        public static int emoji_one_1f638;
        public static int emoji_one_1f639;
        public static int emoji_one_1f63b;
        public static int emoji_one_1f63c;
        public static int emoji_one_1f63d;
        public static int emoji_one_1f640;
        public static int emoji_one_1f63f;
        public static int emoji_one_1f63e;
        public static int emoji_one_1f450;
        public static int emoji_one_1f450_1f3fb;
        public static int emoji_one_1f450_1f3fc;
        public static int emoji_one_1f450_1f3fd;
        public static int emoji_one_1f450_1f3fe;
        public static int emoji_one_1f450_1f3ff;
        public static int emoji_one_1f64c;
        public static int emoji_one_1f64c_1f3fb;
        public static int emoji_one_1f64c_1f3fc;
        public static int emoji_one_1f64c_1f3fd;
        public static int emoji_one_1f64c_1f3fe;
        public static int emoji_one_1f64c_1f3ff;
        public static int emoji_one_1f44f;
        public static int emoji_one_1f44f_1f3fb;
        public static int emoji_one_1f44f_1f3fc;
        public static int emoji_one_1f44f_1f3fd;
        public static int emoji_one_1f44f_1f3fe;
        public static int emoji_one_1f44f_1f3ff;
        public static int emoji_one_1f64f;
        public static int emoji_one_1f64f_1f3fb;
        public static int emoji_one_1f64f_1f3fc;
        public static int emoji_one_1f64f_1f3fd;
        public static int emoji_one_1f64f_1f3fe;
        public static int emoji_one_1f64f_1f3ff;
        public static int emoji_one_1f91d;
        public static int emoji_one_1f44d;
        public static int emoji_one_1f44d_1f3fb;
        public static int emoji_one_1f44d_1f3fc;
        public static int emoji_one_1f44d_1f3fd;
        public static int emoji_one_1f44d_1f3fe;
        public static int emoji_one_1f44d_1f3ff;
        public static int emoji_one_1f44e;
        public static int emoji_one_1f44e_1f3fb;
        public static int emoji_one_1f44e_1f3fc;
        public static int emoji_one_1f44e_1f3fd;
        public static int emoji_one_1f44e_1f3fe;
        public static int emoji_one_1f44e_1f3ff;
        public static int emoji_one_1f44a;
        public static int emoji_one_1f44a_1f3fb;
        public static int emoji_one_1f44a_1f3fc;
        public static int emoji_one_1f44a_1f3fd;
        public static int emoji_one_1f44a_1f3fe;
        public static int emoji_one_1f44a_1f3ff;
        public static int emoji_one_270a;
        public static int emoji_one_270a_1f3fb;
        public static int emoji_one_270a_1f3fc;
        public static int emoji_one_270a_1f3fd;
        public static int emoji_one_270a_1f3fe;
        public static int emoji_one_270a_1f3ff;
        public static int emoji_one_1f91b;
        public static int emoji_one_1f91b_1f3fb;
        public static int emoji_one_1f91b_1f3fc;
        public static int emoji_one_1f91b_1f3fd;
        public static int emoji_one_1f91b_1f3fe;
        public static int emoji_one_1f91b_1f3ff;
        public static int emoji_one_1f91c;
        public static int emoji_one_1f91c_1f3fb;
        public static int emoji_one_1f91c_1f3fc;
        public static int emoji_one_1f91c_1f3fd;
        public static int emoji_one_1f91c_1f3fe;
        public static int emoji_one_1f91c_1f3ff;
        public static int emoji_one_1f91e;
        public static int emoji_one_1f91e_1f3fb;
        public static int emoji_one_1f91e_1f3fc;
        static {
            emoji_one_1f60b = BA.applicationContext.getResources().getIdentifier("emoji_one_1f60b", "drawable", BA.packageName);
            emoji_one_1f61c = BA.applicationContext.getResources().getIdentifier("emoji_one_1f61c", "drawable", BA.packageName);
            emoji_one_1f61d = BA.applicationContext.getResources().getIdentifier("emoji_one_1f61d", "drawable", BA.packageName);
            emoji_one_1f61b = BA.applicationContext.getResources().getIdentifier("emoji_one_1f61b", "drawable", BA.packageName);
            emoji_one_1f911 = BA.applicationContext.getResources().getIdentifier("emoji_one_1f911", "drawable", BA.packageName);
            emoji_one_1f917 = BA.applicationContext.getResources().getIdentifier("emoji_one_1f917", "drawable", BA.packageName);
            emoji_one_1f913 = BA.applicationContext.getResources().getIdentifier("emoji_one_1f913", "drawable", BA.packageName);
            emoji_one_1f60e = BA.applicationContext.getResources().getIdentifier("emoji_one_1f60e", "drawable", BA.packageName);
            emoji_one_1f921 = BA.applicationContext.getResources().getIdentifier("emoji_one_1f921", "drawable", BA.packageName);
            emoji_one_1f920 = BA.applicationContext.getResources().getIdentifier("emoji_one_1f920", "drawable", BA.packageName);
            emoji_one_1f60f = BA.applicationContext.getResources().getIdentifier("emoji_one_1f60f", "drawable", BA.packageName);
            emoji_one_1f612 = BA.applicationContext.getResources().getIdentifier("emoji_one_1f612", "drawable", BA.packageName);
            emoji_one_1f61e = BA.applicationContext.getResources().getIdentifier("emoji_one_1f61e", "drawable", BA.packageName);
            emoji_one_1f614 = BA.applicationContext.getResources().getIdentifier("emoji_one_1f614", "drawable", BA.packageName);
            emoji_one_1f61f = BA.applicationContext.getResources().getIdentifier("emoji_one_1f61f", "drawable", BA.packageName);
            emoji_one_1f615 = BA.applicationContext.getResources().getIdentifier("emoji_one_1f615", "drawable", BA.packageName);
            emoji_one_1f641 = BA.applicationContext.getResources().getIdentifier("emoji_one_1f641", "drawable", BA.packageName);
            emoji_one_2639 = BA.applicationContext.getResources().getIdentifier("emoji_one_2639", "drawable", BA.packageName);
            emoji_one_1f623 = BA.applicationContext.getResources().getIdentifier("emoji_one_1f623", "drawable", BA.packageName);
            emoji_one_1f616 = BA.applicationContext.getResources().getIdentifier("emoji_one_1f616", "drawable", BA.packageName);
            emoji_one_1f62b = BA.applicationContext.getResources().getIdentifier("emoji_one_1f62b", "drawable", BA.packageName);
            emoji_one_1f629 = BA.applicationContext.getResources().getIdentifier("emoji_one_1f629", "drawable", BA.packageName);
            emoji_one_1f624 = BA.applicationContext.getResources().getIdentifier("emoji_one_1f624", "drawable", BA.packageName);
            emoji_one_1f620 = BA.applicationContext.getResources().getIdentifier("emoji_one_1f620", "drawable", BA.packageName);
            emoji_one_1f621 = BA.applicationContext.getResources().getIdentifier("emoji_one_1f621", "drawable", BA.packageName);
            emoji_one_1f636 = BA.applicationContext.getResources().getIdentifier("emoji_one_1f636", "drawable", BA.packageName);
            emoji_one_1f610 = BA.applicationContext.getResources().getIdentifier("emoji_one_1f610", "drawable", BA.packageName);
            emoji_one_1f611 = BA.applicationContext.getResources().getIdentifier("emoji_one_1f611", "drawable", BA.packageName);
            emoji_one_1f62f = BA.applicationContext.getResources().getIdentifier("emoji_one_1f62f", "drawable", BA.packageName);
            emoji_one_1f626 = BA.applicationContext.getResources().getIdentifier("emoji_one_1f626", "drawable", BA.packageName);
            emoji_one_1f627 = BA.applicationContext.getResources().getIdentifier("emoji_one_1f627", "drawable", BA.packageName);
            emoji_one_1f62e = BA.applicationContext.getResources().getIdentifier("emoji_one_1f62e", "drawable", BA.packageName);
            emoji_one_1f632 = BA.applicationContext.getResources().getIdentifier("emoji_one_1f632", "drawable", BA.packageName);
            emoji_one_1f635 = BA.applicationContext.getResources().getIdentifier("emoji_one_1f635", "drawable", BA.packageName);
            emoji_one_1f633 = BA.applicationContext.getResources().getIdentifier("emoji_one_1f633", "drawable", BA.packageName);
            emoji_one_1f631 = BA.applicationContext.getResources().getIdentifier("emoji_one_1f631", "drawable", BA.packageName);
            emoji_one_1f628 = BA.applicationContext.getResources().getIdentifier("emoji_one_1f628", "drawable", BA.packageName);
            emoji_one_1f630 = BA.applicationContext.getResources().getIdentifier("emoji_one_1f630", "drawable", BA.packageName);
            emoji_one_1f622 = BA.applicationContext.getResources().getIdentifier("emoji_one_1f622", "drawable", BA.packageName);
            emoji_one_1f625 = BA.applicationContext.getResources().getIdentifier("emoji_one_1f625", "drawable", BA.packageName);
            emoji_one_1f924 = BA.applicationContext.getResources().getIdentifier("emoji_one_1f924", "drawable", BA.packageName);
            emoji_one_1f62d = BA.applicationContext.getResources().getIdentifier("emoji_one_1f62d", "drawable", BA.packageName);
            emoji_one_1f613 = BA.applicationContext.getResources().getIdentifier("emoji_one_1f613", "drawable", BA.packageName);
            emoji_one_1f62a = BA.applicationContext.getResources().getIdentifier("emoji_one_1f62a", "drawable", BA.packageName);
            emoji_one_1f634 = BA.applicationContext.getResources().getIdentifier("emoji_one_1f634", "drawable", BA.packageName);
            emoji_one_1f644 = BA.applicationContext.getResources().getIdentifier("emoji_one_1f644", "drawable", BA.packageName);
            emoji_one_1f914 = BA.applicationContext.getResources().getIdentifier("emoji_one_1f914", "drawable", BA.packageName);
            emoji_one_1f925 = BA.applicationContext.getResources().getIdentifier("emoji_one_1f925", "drawable", BA.packageName);
            emoji_one_1f62c = BA.applicationContext.getResources().getIdentifier("emoji_one_1f62c", "drawable", BA.packageName);
            emoji_one_1f910 = BA.applicationContext.getResources().getIdentifier("emoji_one_1f910", "drawable", BA.packageName);
            emoji_one_1f922 = BA.applicationContext.getResources().getIdentifier("emoji_one_1f922", "drawable", BA.packageName);
            emoji_one_1f927 = BA.applicationContext.getResources().getIdentifier("emoji_one_1f927", "drawable", BA.packageName);
            emoji_one_1f637 = BA.applicationContext.getResources().getIdentifier("emoji_one_1f637", "drawable", BA.packageName);
            emoji_one_1f912 = BA.applicationContext.getResources().getIdentifier("emoji_one_1f912", "drawable", BA.packageName);
            emoji_one_1f915 = BA.applicationContext.getResources().getIdentifier("emoji_one_1f915", "drawable", BA.packageName);
            emoji_one_1f608 = BA.applicationContext.getResources().getIdentifier("emoji_one_1f608", "drawable", BA.packageName);
            emoji_one_1f47f = BA.applicationContext.getResources().getIdentifier("emoji_one_1f47f", "drawable", BA.packageName);
            emoji_one_1f479 = BA.applicationContext.getResources().getIdentifier("emoji_one_1f479", "drawable", BA.packageName);
            emoji_one_1f47a = BA.applicationContext.getResources().getIdentifier("emoji_one_1f47a", "drawable", BA.packageName);
            emoji_one_1f4a9 = BA.applicationContext.getResources().getIdentifier("emoji_one_1f4a9", "drawable", BA.packageName);
            emoji_one_1f47b = BA.applicationContext.getResources().getIdentifier("emoji_one_1f47b", "drawable", BA.packageName);
            emoji_one_1f480 = BA.applicationContext.getResources().getIdentifier("emoji_one_1f480", "drawable", BA.packageName);
            emoji_one_2620 = BA.applicationContext.getResources().getIdentifier("emoji_one_2620", "drawable", BA.packageName);
            emoji_one_1f47d = BA.applicationContext.getResources().getIdentifier("emoji_one_1f47d", "drawable", BA.packageName);
            emoji_one_1f47e = BA.applicationContext.getResources().getIdentifier("emoji_one_1f47e", "drawable", BA.packageName);
            emoji_one_1f916 = BA.applicationContext.getResources().getIdentifier("emoji_one_1f916", "drawable", BA.packageName);
            emoji_one_1f383 = BA.applicationContext.getResources().getIdentifier("emoji_one_1f383", "drawable", BA.packageName);
            emoji_one_1f63a = BA.applicationContext.getResources().getIdentifier("emoji_one_1f63a", "drawable", BA.packageName);
            emoji_one_1f638 = BA.applicationContext.getResources().getIdentifier("emoji_one_1f638", "drawable", BA.packageName);
            emoji_one_1f639 = BA.applicationContext.getResources().getIdentifier("emoji_one_1f639", "drawable", BA.packageName);
            emoji_one_1f63b = BA.applicationContext.getResources().getIdentifier("emoji_one_1f63b", "drawable", BA.packageName);
            emoji_one_1f63c = BA.applicationContext.getResources().getIdentifier("emoji_one_1f63c", "drawable", BA.packageName);
            emoji_one_1f63d = BA.applicationContext.getResources().getIdentifier("emoji_one_1f63d", "drawable", BA.packageName);
            emoji_one_1f640 = BA.applicationContext.getResources().getIdentifier("emoji_one_1f640", "drawable", BA.packageName);
            emoji_one_1f63f = BA.applicationContext.getResources().getIdentifier("emoji_one_1f63f", "drawable", BA.packageName);
            emoji_one_1f63e = BA.applicationContext.getResources().getIdentifier("emoji_one_1f63e", "drawable", BA.packageName);
            emoji_one_1f450 = BA.applicationContext.getResources().getIdentifier("emoji_one_1f450", "drawable", BA.packageName);
            emoji_one_1f450_1f3fb = BA.applicationContext.getResources().getIdentifier("emoji_one_1f450_1f3fb", "drawable", BA.packageName);
            emoji_one_1f450_1f3fc = BA.applicationContext.getResources().getIdentifier("emoji_one_1f450_1f3fc", "drawable", BA.packageName);
            emoji_one_1f450_1f3fd = BA.applicationContext.getResources().getIdentifier("emoji_one_1f450_1f3fd", "drawable", BA.packageName);
            emoji_one_1f450_1f3fe = BA.applicationContext.getResources().getIdentifier("emoji_one_1f450_1f3fe", "drawable", BA.packageName);
            emoji_one_1f450_1f3ff = BA.applicationContext.getResources().getIdentifier("emoji_one_1f450_1f3ff", "drawable", BA.packageName);
            emoji_one_1f64c = BA.applicationContext.getResources().getIdentifier("emoji_one_1f64c", "drawable", BA.packageName);
            emoji_one_1f64c_1f3fb = BA.applicationContext.getResources().getIdentifier("emoji_one_1f64c_1f3fb", "drawable", BA.packageName);
            emoji_one_1f64c_1f3fc = BA.applicationContext.getResources().getIdentifier("emoji_one_1f64c_1f3fc", "drawable", BA.packageName);
            emoji_one_1f64c_1f3fd = BA.applicationContext.getResources().getIdentifier("emoji_one_1f64c_1f3fd", "drawable", BA.packageName);
            emoji_one_1f64c_1f3fe = BA.applicationContext.getResources().getIdentifier("emoji_one_1f64c_1f3fe", "drawable", BA.packageName);
            emoji_one_1f64c_1f3ff = BA.applicationContext.getResources().getIdentifier("emoji_one_1f64c_1f3ff", "drawable", BA.packageName);
            emoji_one_1f44f = BA.applicationContext.getResources().getIdentifier("emoji_one_1f44f", "drawable", BA.packageName);
            emoji_one_1f44f_1f3fb = BA.applicationContext.getResources().getIdentifier("emoji_one_1f44f_1f3fb", "drawable", BA.packageName);
            emoji_one_1f44f_1f3fc = BA.applicationContext.getResources().getIdentifier("emoji_one_1f44f_1f3fc", "drawable", BA.packageName);
            emoji_one_1f44f_1f3fd = BA.applicationContext.getResources().getIdentifier("emoji_one_1f44f_1f3fd", "drawable", BA.packageName);
            emoji_one_1f44f_1f3fe = BA.applicationContext.getResources().getIdentifier("emoji_one_1f44f_1f3fe", "drawable", BA.packageName);
            emoji_one_1f44f_1f3ff = BA.applicationContext.getResources().getIdentifier("emoji_one_1f44f_1f3ff", "drawable", BA.packageName);
            emoji_one_1f64f = BA.applicationContext.getResources().getIdentifier("emoji_one_1f64f", "drawable", BA.packageName);
            emoji_one_1f64f_1f3fb = BA.applicationContext.getResources().getIdentifier("emoji_one_1f64f_1f3fb", "drawable", BA.packageName);
            emoji_one_1f64f_1f3fc = BA.applicationContext.getResources().getIdentifier("emoji_one_1f64f_1f3fc", "drawable", BA.packageName);
            emoji_one_1f64f_1f3fd = BA.applicationContext.getResources().getIdentifier("emoji_one_1f64f_1f3fd", "drawable", BA.packageName);
            emoji_one_1f64f_1f3fe = BA.applicationContext.getResources().getIdentifier("emoji_one_1f64f_1f3fe", "drawable", BA.packageName);
            emoji_one_1f64f_1f3ff = BA.applicationContext.getResources().getIdentifier("emoji_one_1f64f_1f3ff", "drawable", BA.packageName);
            emoji_one_1f91d = BA.applicationContext.getResources().getIdentifier("emoji_one_1f91d", "drawable", BA.packageName);
            emoji_one_1f44d = BA.applicationContext.getResources().getIdentifier("emoji_one_1f44d", "drawable", BA.packageName);
            emoji_one_1f44d_1f3fb = BA.applicationContext.getResources().getIdentifier("emoji_one_1f44d_1f3fb", "drawable", BA.packageName);
            emoji_one_1f44d_1f3fc = BA.applicationContext.getResources().getIdentifier("emoji_one_1f44d_1f3fc", "drawable", BA.packageName);
            emoji_one_1f44d_1f3fd = BA.applicationContext.getResources().getIdentifier("emoji_one_1f44d_1f3fd", "drawable", BA.packageName);
            emoji_one_1f44d_1f3fe = BA.applicationContext.getResources().getIdentifier("emoji_one_1f44d_1f3fe", "drawable", BA.packageName);
            emoji_one_1f44d_1f3ff = BA.applicationContext.getResources().getIdentifier("emoji_one_1f44d_1f3ff", "drawable", BA.packageName);
            emoji_one_1f44e = BA.applicationContext.getResources().getIdentifier("emoji_one_1f44e", "drawable", BA.packageName);
            emoji_one_1f44e_1f3fb = BA.applicationContext.getResources().getIdentifier("emoji_one_1f44e_1f3fb", "drawable", BA.packageName);
            emoji_one_1f44e_1f3fc = BA.applicationContext.getResources().getIdentifier("emoji_one_1f44e_1f3fc", "drawable", BA.packageName);
            emoji_one_1f44e_1f3fd = BA.applicationContext.getResources().getIdentifier("emoji_one_1f44e_1f3fd", "drawable", BA.packageName);
            emoji_one_1f44e_1f3fe = BA.applicationContext.getResources().getIdentifier("emoji_one_1f44e_1f3fe", "drawable", BA.packageName);
            emoji_one_1f44e_1f3ff = BA.applicationContext.getResources().getIdentifier("emoji_one_1f44e_1f3ff", "drawable", BA.packageName);
            emoji_one_1f44a = BA.applicationContext.getResources().getIdentifier("emoji_one_1f44a", "drawable", BA.packageName);
            emoji_one_1f44a_1f3fb = BA.applicationContext.getResources().getIdentifier("emoji_one_1f44a_1f3fb", "drawable", BA.packageName);
            emoji_one_1f44a_1f3fc = BA.applicationContext.getResources().getIdentifier("emoji_one_1f44a_1f3fc", "drawable", BA.packageName);
            emoji_one_1f44a_1f3fd = BA.applicationContext.getResources().getIdentifier("emoji_one_1f44a_1f3fd", "drawable", BA.packageName);
            emoji_one_1f44a_1f3fe = BA.applicationContext.getResources().getIdentifier("emoji_one_1f44a_1f3fe", "drawable", BA.packageName);
            emoji_one_1f44a_1f3ff = BA.applicationContext.getResources().getIdentifier("emoji_one_1f44a_1f3ff", "drawable", BA.packageName);
            emoji_one_270a = BA.applicationContext.getResources().getIdentifier("emoji_one_270a", "drawable", BA.packageName);
            emoji_one_270a_1f3fb = BA.applicationContext.getResources().getIdentifier("emoji_one_270a_1f3fb", "drawable", BA.packageName);
            emoji_one_270a_1f3fc = BA.applicationContext.getResources().getIdentifier("emoji_one_270a_1f3fc", "drawable", BA.packageName);
            emoji_one_270a_1f3fd = BA.applicationContext.getResources().getIdentifier("emoji_one_270a_1f3fd", "drawable", BA.packageName);
            emoji_one_270a_1f3fe = BA.applicationContext.getResources().getIdentifier("emoji_one_270a_1f3fe", "drawable", BA.packageName);
            emoji_one_270a_1f3ff = BA.applicationContext.getResources().getIdentifier("emoji_one_270a_1f3ff", "drawable", BA.packageName);
            emoji_one_1f91b = BA.applicationContext.getResources().getIdentifier("emoji_one_1f91b", "drawable", BA.packageName);
            emoji_one_1f91b_1f3fb = BA.applicationContext.getResources().getIdentifier("emoji_one_1f91b_1f3fb", "drawable", BA.packageName);
            emoji_one_1f91b_1f3fc = BA.applicationContext.getResources().getIdentifier("emoji_one_1f91b_1f3fc", "drawable", BA.packageName);
            emoji_one_1f91b_1f3fd = BA.applicationContext.getResources().getIdentifier("emoji_one_1f91b_1f3fd", "drawable", BA.packageName);
            emoji_one_1f91b_1f3fe = BA.applicationContext.getResources().getIdentifier("emoji_one_1f91b_1f3fe", "drawable", BA.packageName);
            emoji_one_1f91b_1f3ff = BA.applicationContext.getResources().getIdentifier("emoji_one_1f91b_1f3ff", "drawable", BA.packageName);
            emoji_one_1f91c = BA.applicationContext.getResources().getIdentifier("emoji_one_1f91c", "drawable", BA.packageName);
            emoji_one_1f91c_1f3fb = BA.applicationContext.getResources().getIdentifier("emoji_one_1f91c_1f3fb", "drawable", BA.packageName);
            emoji_one_1f91c_1f3fc = BA.applicationContext.getResources().getIdentifier("emoji_one_1f91c_1f3fc", "drawable", BA.packageName);
            emoji_one_1f91c_1f3fd = BA.applicationContext.getResources().getIdentifier("emoji_one_1f91c_1f3fd", "drawable", BA.packageName);
            emoji_one_1f91c_1f3fe = BA.applicationContext.getResources().getIdentifier("emoji_one_1f91c_1f3fe", "drawable", BA.packageName);
            emoji_one_1f91c_1f3ff = BA.applicationContext.getResources().getIdentifier("emoji_one_1f91c_1f3ff", "drawable", BA.packageName);
            emoji_one_1f91e = BA.applicationContext.getResources().getIdentifier("emoji_one_1f91e", "drawable", BA.packageName);
            emoji_one_1f91e_1f3fb = BA.applicationContext.getResources().getIdentifier("emoji_one_1f91e_1f3fb", "drawable", BA.packageName);
            emoji_one_1f91e_1f3fc = BA.applicationContext.getResources().getIdentifier("emoji_one_1f91e_1f3fc", "drawable", BA.packageName);
        }
		public static int emoji_one_1f004 = anywheresoftware.b4a.BA.applicationContext.getResources().getIdentifier("emoji_one_1f004","drawable",anywheresoftware.b4a.BA.packageName);
		public static int emoji_one_1f550 = anywheresoftware.b4a.BA.applicationContext.getResources().getIdentifier("emoji_one_1f550","drawable",anywheresoftware.b4a.BA.packageName);
		public static int emoji_one_1f551 = anywheresoftware.b4a.BA.applicationContext.getResources().getIdentifier("emoji_one_1f551","drawable",anywheresoftware.b4a.BA.packageName);
		public static int emoji_one_1f552 = anywheresoftware.b4a.BA.applicationContext.getResources().getIdentifier("emoji_one_1f552","drawable",anywheresoftware.b4a.BA.packageName);
		public static int emoji_one_1f553 = anywheresoftware.b4a.BA.applicationContext.getResources().getIdentifier("emoji_one_1f553","drawable",anywheresoftware.b4a.BA.packageName);
		public static int emoji_one_1f554 = anywheresoftware.b4a.BA.applicationContext.getResources().getIdentifier("emoji_one_1f554","drawable",anywheresoftware.b4a.BA.packageName);
		public static int emoji_one_1f555 = anywheresoftware.b4a.BA.applicationContext.getResources().getIdentifier("emoji_one_1f555","drawable",anywheresoftware.b4a.BA.packageName);
		public static int emoji_one_1f556 = anywheresoftware.b4a.BA.applicationContext.getResources().getIdentifier("emoji_one_1f556","drawable",anywheresoftware.b4a.BA.packageName);
		public static int emoji_one_1f557 = anywheresoftware.b4a.BA.applicationContext.getResources().getIdentifier("emoji_one_1f557","drawable",anywheresoftware.b4a.BA.packageName);
		public static int emoji_one_1f558 = anywheresoftware.b4a.BA.applicationContext.getResources().getIdentifier("emoji_one_1f558","drawable",anywheresoftware.b4a.BA.packageName);
		public static int emoji_one_1f559 = anywheresoftware.b4a.BA.applicationContext.getResources().getIdentifier("emoji_one_1f559","drawable",anywheresoftware.b4a.BA.packageName);
		public static int emoji_one_1f55a = anywheresoftware.b4a.BA.applicationContext.getResources().getIdentifier("emoji_one_1f55a","drawable",anywheresoftware.b4a.BA.packageName);
		public static int emoji_one_1f55b = anywheresoftware.b4a.BA.applicationContext.getResources().getIdentifier("emoji_one_1f55b","drawable",anywheresoftware.b4a.BA.packageName);
		public static int emoji_one_1f55c = anywheresoftware.b4a.BA.applicationContext.getResources().getIdentifier("emoji_one_1f55c","drawable",anywheresoftware.b4a.BA.packageName);
		public static int emoji_one_1f55d = anywheresoftware.b4a.BA.applicationContext.getResources().getIdentifier("emoji_one_1f55d","drawable",anywheresoftware.b4a.BA.packageName);
		public static int emoji_one_1f55e = anywheresoftware.b4a.BA.applicationContext.getResources().getIdentifier("emoji_one_1f55e","drawable",anywheresoftware.b4a.BA.packageName);
		public static int emoji_one_1f55f = anywheresoftware.b4a.BA.applicationContext.getResources().getIdentifier("emoji_one_1f55f","drawable",anywheresoftware.b4a.BA.packageName);
		public static int emoji_one_1f560 = anywheresoftware.b4a.BA.applicationContext.getResources().getIdentifier("emoji_one_1f560","drawable",anywheresoftware.b4a.BA.packageName);
		public static int emoji_one_1f561 = anywheresoftware.b4a.BA.applicationContext.getResources().getIdentifier("emoji_one_1f561","drawable",anywheresoftware.b4a.BA.packageName);
		public static int emoji_one_1f562 = anywheresoftware.b4a.BA.applicationContext.getResources().getIdentifier("emoji_one_1f562","drawable",anywheresoftware.b4a.BA.packageName);
		public static int emoji_one_1f563 = anywheresoftware.b4a.BA.applicationContext.getResources().getIdentifier("emoji_one_1f563","drawable",anywheresoftware.b4a.BA.packageName);
		public static int emoji_one_1f564 = anywheresoftware.b4a.BA.applicationContext.getResources().getIdentifier("emoji_one_1f564","drawable",anywheresoftware.b4a.BA.packageName);
		public static int emoji_one_1f565 = anywheresoftware.b4a.BA.applicationContext.getResources().getIdentifier("emoji_one_1f565","drawable",anywheresoftware.b4a.BA.packageName);
		public static int emoji_one_1f566 = anywheresoftware.b4a.BA.applicationContext.getResources().getIdentifier("emoji_one_1f566","drawable",anywheresoftware.b4a.BA.packageName);
		public static int emoji_one_1f567 = anywheresoftware.b4a.BA.applicationContext.getResources().getIdentifier("emoji_one_1f567","drawable",anywheresoftware.b4a.BA.packageName);
		public static int emoji_one_category_symbols = anywheresoftware.b4a.BA.applicationContext.getResources().getIdentifier("emoji_one_category_symbols","drawable",anywheresoftware.b4a.BA.packageName);
		public static int emoji_one_1f697 = anywheresoftware.b4a.BA.applicationContext.getResources().getIdentifier("emoji_one_1f697","drawable",anywheresoftware.b4a.BA.packageName);
		public static int emoji_one_1f695 = anywheresoftware.b4a.BA.applicationContext.getResources().getIdentifier("emoji_one_1f695","drawable",anywheresoftware.b4a.BA.packageName);
		public static int emoji_one_1f699 = anywheresoftware.b4a.BA.applicationContext.getResources().getIdentifier("emoji_one_1f699","drawable",anywheresoftware.b4a.BA.packageName);
		public static int emoji_one_1f68c = anywheresoftware.b4a.BA.applicationContext.getResources().getIdentifier("emoji_one_1f68c","drawable",anywheresoftware.b4a.BA.packageName);
		public static int emoji_one_1f68e = anywheresoftware.b4a.BA.applicationContext.getResources().getIdentifier("emoji_one_1f68e","drawable",anywheresoftware.b4a.BA.packageName);
		public static int emoji_one_1f3ce = anywheresoftware.b4a.BA.applicationContext.getResources().getIdentifier("emoji_one_1f3ce","drawable",anywheresoftware.b4a.BA.packageName);
		public static int emoji_one_1f693 = anywheresoftware.b4a.BA.applicationContext.getResources().getIdentifier("emoji_one_1f693","drawable",anywheresoftware.b4a.BA.packageName);
		public static int emoji_one_1f691 = anywheresoftware.b4a.BA.applicationContext.getResources().getIdentifier("emoji_one_1f691","drawable",anywheresoftware.b4a.BA.packageName);
		public static int emoji_one_1f692 = anywheresoftware.b4a.BA.applicationContext.getResources().getIdentifier("emoji_one_1f692","drawable",anywheresoftware.b4a.BA.packageName);
		public static int emoji_one_1f690 = anywheresoftware.b4a.BA.applicationContext.getResources().getIdentifier("emoji_one_1f690","drawable",anywheresoftware.b4a.BA.packageName);
		public static int emoji_one_1f69a = anywheresoftware.b4a.BA.applicationContext.getResources().getIdentifier("emoji_one_1f69a","drawable",anywheresoftware.b4a.BA.packageName);
		public static int emoji_one_1f69b = anywheresoftware.b4a.BA.applicationContext.getResources().getIdentifier("emoji_one_1f69b","drawable",anywheresoftware.b4a.BA.packageName);
		public static int emoji_one_1f69c = anywheresoftware.b4a.BA.applicationContext.getResources().getIdentifier("emoji_one_1f69c","drawable",anywheresoftware.b4a.BA.packageName);
		public static int emoji_one_1f6f4 = anywheresoftware.b4a.BA.applicationContext.getResources().getIdentifier("emoji_one_1f6f4","drawable",anywheresoftware.b4a.BA.packageName);
		public static int emoji_one_1f6b2 = anywheresoftware.b4a.BA.applicationContext.getResources().getIdentifier("emoji_one_1f6b2","drawable",anywheresoftware.b4a.BA.packageName);
		public static int emoji_one_1f6f5 = anywheresoftware.b4a.BA.applicationContext.getResources().getIdentifier("emoji_one_1f6f5","drawable",anywheresoftware.b4a.BA.packageName);
		public static int emoji_one_1f3cd = anywheresoftware.b4a.BA.applicationContext.getResources().getIdentifier("emoji_one_1f3cd","drawable",anywheresoftware.b4a.BA.packageName);
		public static int emoji_one_1f6a8 = anywheresoftware.b4a.BA.applicationContext.getResources().getIdentifier("emoji_one_1f6a8","drawable",anywheresoftware.b4a.BA.packageName);
		public static int emoji_one_1f694 = anywheresoftware.b4a.BA.applicationContext.getResources().getIdentifier("emoji_one_1f694","drawable",anywheresoftware.b4a.BA.packageName);
		public static int emoji_one_1f68d = anywheresoftware.b4a.BA.applicationContext.getResources().getIdentifier("emoji_one_1f68d","drawable",anywheresoftware.b4a.BA.packageName);
		public static int emoji_one_1f698 = anywheresoftware.b4a.BA.applicationContext.getResources().getIdentifier("emoji_one_1f698","drawable",anywheresoftware.b4a.BA.packageName);
		public static int emoji_one_1f696 = anywheresoftware.b4a.BA.applicationContext.getResources().getIdentifier("emoji_one_1f696","drawable",anywheresoftware.b4a.BA.packageName);
		public static int emoji_one_1f6a1 = anywheresoftware.b4a.BA.applicationContext.getResources().getIdentifier("emoji_one_1f6a1","drawable",anywheresoftware.b4a.BA.packageName);
		public static int emoji_one_1f6a0 = anywheresoftware.b4a.BA.applicationContext.getResources().getIdentifier("emoji_one_1f6a0","drawable",anywheresoftware.b4a.BA.packageName);
		public static int emoji_one_1f69f = anywheresoftware.b4a.BA.applicationContext.getResources().getIdentifier("emoji_one_1f69f","drawable",anywheresoftware.b4a.BA.packageName);
		public static int emoji_one_1f683 = anywheresoftware.b4a.BA.applicationContext.getResources().getIdentifier("emoji_one_1f683","drawable",anywheresoftware.b4a.BA.packageName);
		public static int emoji_one_1f68b = anywheresoftware.b4a.BA.applicationContext.getResources().getIdentifier("emoji_one_1f68b","drawable",anywheresoftware.b4a.BA.packageName);
		public static int emoji_one_1f69e = anywheresoftware.b4a.BA.applicationContext.getResources().getIdentifier("emoji_one_1f69e","drawable",anywheresoftware.b4a.BA.packageName);
		public static int emoji_one_1f69d = anywheresoftware.b4a.BA.applicationContext.getResources().getIdentifier("emoji_one_1f69d","drawable",anywheresoftware.b4a.BA.packageName);
		public static int emoji_one_1f684 = anywheresoftware.b4a.BA.applicationContext.getResources().getIdentifier("emoji_one_1f684","drawable",anywheresoftware.b4a.BA.packageName);
		public static int emoji_one_1f685 = anywheresoftware.b4a.BA.applicationContext.getResources().getIdentifier("emoji_one_1f685","drawable",anywheresoftware.b4a.BA.packageName);
		public static int emoji_one_1f688 = anywheresoftware.b4a.BA.applicationContext.getResources().getIdentifier("emoji_one_1f688","drawable",anywheresoftware.b4a.BA.packageName);
		public static int emoji_one_1f682 = anywheresoftware.b4a.BA.applicationContext.getResources().getIdentifier("emoji_one_1f682","drawable",anywheresoftware.b4a.BA.packageName);
		public static int emoji_one_1f686 = anywheresoftware.b4a.BA.applicationContext.getResources().getIdentifier("emoji_one_1f686","drawable",anywheresoftware.b4a.BA.packageName);
		public static int emoji_one_1f687 = anywheresoftware.b4a.BA.applicationContext.getResources().getIdentifier("emoji_one_1f687","drawable",anywheresoftware.b4a.BA.packageName);
		public static int emoji_one_1f68a = anywheresoftware.b4a.BA.applicationContext.getResources().getIdentifier("emoji_one_1f68a","drawable",anywheresoftware.b4a.BA.packageName);
		public static int emoji_one_1f689 = anywheresoftware.b4a.BA.applicationContext.getResources().getIdentifier("emoji_one_1f689","drawable",anywheresoftware.b4a.BA.packageName);
		public static int emoji_one_1f681 = anywheresoftware.b4a.BA.applicationContext.getResources().getIdentifier("emoji_one_1f681","drawable",anywheresoftware.b4a.BA.packageName);
		public static int emoji_one_1f6e9 = anywheresoftware.b4a.BA.applicationContext.getResources().getIdentifier("emoji_one_1f6e9","drawable",anywheresoftware.b4a.BA.packageName);
		public static int emoji_one_2708 = anywheresoftware.b4a.BA.applicationContext.getResources().getIdentifier("emoji_one_2708","drawable",anywheresoftware.b4a.BA.packageName);
		public static int emoji_one_1f6eb = anywheresoftware.b4a.BA.applicationContext.getResources().getIdentifier("emoji_one_1f6eb","drawable",anywheresoftware.b4a.BA.packageName);
		public static int emoji_one_1f6ec = anywheresoftware.b4a.BA.applicationContext.getResources().getIdentifier("emoji_one_1f6ec","drawable",anywheresoftware.b4a.BA.packageName);
		public static int emoji_one_1f680 = anywheresoftware.b4a.BA.applicationContext.getResources().getIdentifier("emoji_one_1f680","drawable",anywheresoftware.b4a.BA.packageName);
		public static int emoji_one_1f6f0 = anywheresoftware.b4a.BA.applicationContext.getResources().getIdentifier("emoji_one_1f6f0","drawable",anywheresoftware.b4a.BA.packageName);
		public static int emoji_one_1f4ba = anywheresoftware.b4a.BA.applicationContext.getResources().getIdentifier("emoji_one_1f4ba","drawable",anywheresoftware.b4a.BA.packageName);
		public static int emoji_one_1f6f6 = anywheresoftware.b4a.BA.applicationContext.getResources().getIdentifier("emoji_one_1f6f6","drawable",anywheresoftware.b4a.BA.packageName);
		public static int emoji_one_26f5 = anywheresoftware.b4a.BA.applicationContext.getResources().getIdentifier("emoji_one_26f5","drawable",anywheresoftware.b4a.BA.packageName);
		public static int emoji_one_1f6e5 = anywheresoftware.b4a.BA.applicationContext.getResources().getIdentifier("emoji_one_1f6e5","drawable",anywheresoftware.b4a.BA.packageName);
		public static int emoji_one_1f6a4 = anywheresoftware.b4a.BA.applicationContext.getResources().getIdentifier("emoji_one_1f6a4","drawable",anywheresoftware.b4a.BA.packageName);
		public static int emoji_one_1f6f3 = anywheresoftware.b4a.BA.applicationContext.getResources().getIdentifier("emoji_one_1f6f3","drawable",anywheresoftware.b4a.BA.packageName);
		public static int emoji_one_26f4 = anywheresoftware.b4a.BA.applicationContext.getResources().getIdentifier("emoji_one_26f4","drawable",anywheresoftware.b4a.BA.packageName);
		public static int emoji_one_1f6a2 = anywheresoftware.b4a.BA.applicationContext.getResources().getIdentifier("emoji_one_1f6a2","drawable",anywheresoftware.b4a.BA.packageName);
		public static int emoji_one_2693 = anywheresoftware.b4a.BA.applicationContext.getResources().getIdentifier("emoji_one_2693","drawable",anywheresoftware.b4a.BA.packageName);
		public static int emoji_one_1f6a7 = anywheresoftware.b4a.BA.applicationContext.getResources().getIdentifier("emoji_one_1f6a7","drawable",anywheresoftware.b4a.BA.packageName);
		public static int emoji_one_26fd = anywheresoftware.b4a.BA.applicationContext.getResources().getIdentifier("emoji_one_26fd","drawable",anywheresoftware.b4a.BA.packageName);
		public static int emoji_one_1f68f = anywheresoftware.b4a.BA.applicationContext.getResources().getIdentifier("emoji_one_1f68f","drawable",anywheresoftware.b4a.BA.packageName);
		public static int emoji_one_1f6a6 = anywheresoftware.b4a.BA.applicationContext.getResources().getIdentifier("emoji_one_1f6a6","drawable",anywheresoftware.b4a.BA.packageName);
		public static int emoji_one_1f6a5 = anywheresoftware.b4a.BA.applicationContext.getResources().getIdentifier("emoji_one_1f6a5","drawable",anywheresoftware.b4a.BA.packageName);
		public static int emoji_one_1f5fa = anywheresoftware.b4a.BA.applicationContext.getResources().getIdentifier("emoji_one_1f5fa","drawable",anywheresoftware.b4a.BA.packageName);
		public static int emoji_one_1f5ff = anywheresoftware.b4a.BA.applicationContext.getResources().getIdentifier("emoji_one_1f5ff","drawable",anywheresoftware.b4a.BA.packageName);
		public static int emoji_one_1f5fd = anywheresoftware.b4a.BA.applicationContext.getResources().getIdentifier("emoji_one_1f5fd","drawable",anywheresoftware.b4a.BA.packageName);
		public static int emoji_one_26f2 = anywheresoftware.b4a.BA.applicationContext.getResources().getIdentifier("emoji_one_26f2","drawable",anywheresoftware.b4a.BA.packageName);
		public static int emoji_one_1f5fc = anywheresoftware.b4a.BA.applicationContext.getResources().getIdentifier("emoji_one_1f5fc","drawable",anywheresoftware.b4a.BA.packageName);
		public static int emoji_one_1f3f0 = anywheresoftware.b4a.BA.applicationContext.getResources().getIdentifier("emoji_one_1f3f0","drawable",anywheresoftware.b4a.BA.packageName);
		public static int emoji_one_1f3ef = anywheresoftware.b4a.BA.applicationContext.getResources().getIdentifier("emoji_one_1f3ef","drawable",anywheresoftware.b4a.BA.packageName);
		public static int emoji_one_1f3df = anywheresoftware.b4a.BA.applicationContext.getResources().getIdentifier("emoji_one_1f3df","drawable",anywheresoftware.b4a.BA.packageName);
		public static int emoji_one_1f3a1 = anywheresoftware.b4a.BA.applicationContext.getResources().getIdentifier("emoji_one_1f3a1","drawable",anywheresoftware.b4a.BA.packageName);
		public static int emoji_one_1f3a2 = anywheresoftware.b4a.BA.applicationContext.getResources().getIdentifier("emoji_one_1f3a2","drawable",anywheresoftware.b4a.BA.packageName);
		public static int emoji_one_1f3a0 = anywheresoftware.b4a.BA.applicationContext.getResources().getIdentifier("emoji_one_1f3a0","drawable",anywheresoftware.b4a.BA.packageName);
		public static int emoji_one_26f1 = anywheresoftware.b4a.BA.applicationContext.getResources().getIdentifier("emoji_one_26f1","drawable",anywheresoftware.b4a.BA.packageName);
		public static int emoji_one_1f3d6 = anywheresoftware.b4a.BA.applicationContext.getResources().getIdentifier("emoji_one_1f3d6","drawable",anywheresoftware.b4a.BA.packageName);
		public static int emoji_one_1f3dd = anywheresoftware.b4a.BA.applicationContext.getResources().getIdentifier("emoji_one_1f3dd","drawable",anywheresoftware.b4a.BA.packageName);
		public static int emoji_one_26f0 = anywheresoftware.b4a.BA.applicationContext.getResources().getIdentifier("emoji_one_26f0","drawable",anywheresoftware.b4a.BA.packageName);
		public static int emoji_one_1f3d4 = anywheresoftware.b4a.BA.applicationContext.getResources().getIdentifier("emoji_one_1f3d4","drawable",anywheresoftware.b4a.BA.packageName);
		public static int emoji_one_1f5fb = anywheresoftware.b4a.BA.applicationContext.getResources().getIdentifier("emoji_one_1f5fb","drawable",anywheresoftware.b4a.BA.packageName);
		public static int emoji_one_1f30b = anywheresoftware.b4a.BA.applicationContext.getResources().getIdentifier("emoji_one_1f30b","drawable",anywheresoftware.b4a.BA.packageName);
		public static int emoji_one_1f3dc = anywheresoftware.b4a.BA.applicationContext.getResources().getIdentifier("emoji_one_1f3dc","drawable",anywheresoftware.b4a.BA.packageName);
		public static int emoji_one_1f3d5 = anywheresoftware.b4a.BA.applicationContext.getResources().getIdentifier("emoji_one_1f3d5","drawable",anywheresoftware.b4a.BA.packageName);
		public static int emoji_one_26fa = anywheresoftware.b4a.BA.applicationContext.getResources().getIdentifier("emoji_one_26fa","drawable",anywheresoftware.b4a.BA.packageName);
		public static int emoji_one_1f6e4 = anywheresoftware.b4a.BA.applicationContext.getResources().getIdentifier("emoji_one_1f6e4","drawable",anywheresoftware.b4a.BA.packageName);
		public static int emoji_one_1f6e3 = anywheresoftware.b4a.BA.applicationContext.getResources().getIdentifier("emoji_one_1f6e3","drawable",anywheresoftware.b4a.BA.packageName);
		public static int emoji_one_1f3d7 = anywheresoftware.b4a.BA.applicationContext.getResources().getIdentifier("emoji_one_1f3d7","drawable",anywheresoftware.b4a.BA.packageName);
		public static int emoji_one_1f3ed = anywheresoftware.b4a.BA.applicationContext.getResources().getIdentifier("emoji_one_1f3ed","drawable",anywheresoftware.b4a.BA.packageName);
		public static int emoji_one_1f3e0 = anywheresoftware.b4a.BA.applicationContext.getResources().getIdentifier("emoji_one_1f3e0","drawable",anywheresoftware.b4a.BA.packageName);
		public static int emoji_one_1f3e1 = anywheresoftware.b4a.BA.applicationContext.getResources().getIdentifier("emoji_one_1f3e1","drawable",anywheresoftware.b4a.BA.packageName);
		public static int emoji_one_1f3d8 = anywheresoftware.b4a.BA.applicationContext.getResources().getIdentifier("emoji_one_1f3d8","drawable",anywheresoftware.b4a.BA.packageName);
		public static int emoji_one_1f3da = anywheresoftware.b4a.BA.applicationContext.getResources().getIdentifier("emoji_one_1f3da","drawable",anywheresoftware.b4a.BA.packageName);
		public static int emoji_one_1f3e2 = anywheresoftware.b4a.BA.applicationContext.getResources().getIdentifier("emoji_one_1f3e2","drawable",anywheresoftware.b4a.BA.packageName);
		public static int emoji_one_1f3ec = anywheresoftware.b4a.BA.applicationContext.getResources().getIdentifier("emoji_one_1f3ec","drawable",anywheresoftware.b4a.BA.packageName);
		public static int emoji_one_1f3e3 = anywheresoftware.b4a.BA.applicationContext.getResources().getIdentifier("emoji_one_1f3e3","drawable",anywheresoftware.b4a.BA.packageName);
		public static int emoji_one_1f3e4 = anywheresoftware.b4a.BA.applicationContext.getResources().getIdentifier("emoji_one_1f3e4","drawable",anywheresoftware.b4a.BA.packageName);
		public static int emoji_one_1f3e5 = anywheresoftware.b4a.BA.applicationContext.getResources().getIdentifier("emoji_one_1f3e5","drawable",anywheresoftware.b4a.BA.packageName);
		public static int emoji_one_1f3e6 = anywheresoftware.b4a.BA.applicationContext.getResources().getIdentifier("emoji_one_1f3e6","drawable",anywheresoftware.b4a.BA.packageName);
		public static int emoji_one_1f3e8 = anywheresoftware.b4a.BA.applicationContext.getResources().getIdentifier("emoji_one_1f3e8","drawable",anywheresoftware.b4a.BA.packageName);
		public static int emoji_one_1f3ea = anywheresoftware.b4a.BA.applicationContext.getResources().getIdentifier("emoji_one_1f3ea","drawable",anywheresoftware.b4a.BA.packageName);
		public static int emoji_one_1f3eb = anywheresoftware.b4a.BA.applicationContext.getResources().getIdentifier("emoji_one_1f3eb","drawable",anywheresoftware.b4a.BA.packageName);
		public static int emoji_one_1f3e9 = anywheresoftware.b4a.BA.applicationContext.getResources().getIdentifier("emoji_one_1f3e9","drawable",anywheresoftware.b4a.BA.packageName);
		public static int emoji_one_1f492 = anywheresoftware.b4a.BA.applicationContext.getResources().getIdentifier("emoji_one_1f492","drawable",anywheresoftware.b4a.BA.packageName);
		public static int emoji_one_1f3db = anywheresoftware.b4a.BA.applicationContext.getResources().getIdentifier("emoji_one_1f3db","drawable",anywheresoftware.b4a.BA.packageName);
		public static int emoji_one_26ea = anywheresoftware.b4a.BA.applicationContext.getResources().getIdentifier("emoji_one_26ea","drawable",anywheresoftware.b4a.BA.packageName);
		public static int emoji_one_1f54c = anywheresoftware.b4a.BA.applicationContext.getResources().getIdentifier("emoji_one_1f54c","drawable",anywheresoftware.b4a.BA.packageName);
		public static int emoji_one_1f54d = anywheresoftware.b4a.BA.applicationContext.getResources().getIdentifier("emoji_one_1f54d","drawable",anywheresoftware.b4a.BA.packageName);
		public static int emoji_one_1f54b = anywheresoftware.b4a.BA.applicationContext.getResources().getIdentifier("emoji_one_1f54b","drawable",anywheresoftware.b4a.BA.packageName);
		public static int emoji_one_26e9 = anywheresoftware.b4a.BA.applicationContext.getResources().getIdentifier("emoji_one_26e9","drawable",anywheresoftware.b4a.BA.packageName);
		public static int emoji_one_1f5fe = anywheresoftware.b4a.BA.applicationContext.getResources().getIdentifier("emoji_one_1f5fe","drawable",anywheresoftware.b4a.BA.packageName);
		public static int emoji_one_1f391 = anywheresoftware.b4a.BA.applicationContext.getResources().getIdentifier("emoji_one_1f391","drawable",anywheresoftware.b4a.BA.packageName);
		public static int emoji_one_1f3de = anywheresoftware.b4a.BA.applicationContext.getResources().getIdentifier("emoji_one_1f3de","drawable",anywheresoftware.b4a.BA.packageName);
		public static int emoji_one_1f305 = anywheresoftware.b4a.BA.applicationContext.getResources().getIdentifier("emoji_one_1f305","drawable",anywheresoftware.b4a.BA.packageName);
		public static int emoji_one_1f304 = anywheresoftware.b4a.BA.applicationContext.getResources().getIdentifier("emoji_one_1f304","drawable",anywheresoftware.b4a.BA.packageName);
		public static int emoji_one_1f320 = anywheresoftware.b4a.BA.applicationContext.getResources().getIdentifier("emoji_one_1f320","drawable",anywheresoftware.b4a.BA.packageName);
		public static int emoji_one_1f387 = anywheresoftware.b4a.BA.applicationContext.getResources().getIdentifier("emoji_one_1f387","drawable",anywheresoftware.b4a.BA.packageName);
		public static int emoji_one_1f386 = anywheresoftware.b4a.BA.applicationContext.getResources().getIdentifier("emoji_one_1f386","drawable",anywheresoftware.b4a.BA.packageName);
		public static int emoji_one_1f307 = anywheresoftware.b4a.BA.applicationContext.getResources().getIdentifier("emoji_one_1f307","drawable",anywheresoftware.b4a.BA.packageName);
		public static int emoji_one_1f306 = anywheresoftware.b4a.BA.applicationContext.getResources().getIdentifier("emoji_one_1f306","drawable",anywheresoftware.b4a.BA.packageName);
		public static int emoji_one_1f3d9 = anywheresoftware.b4a.BA.applicationContext.getResources().getIdentifier("emoji_one_1f3d9","drawable",anywheresoftware.b4a.BA.packageName);
		public static int emoji_one_1f303 = anywheresoftware.b4a.BA.applicationContext.getResources().getIdentifier("emoji_one_1f303","drawable",anywheresoftware.b4a.BA.packageName);
		public static int emoji_one_1f30c = anywheresoftware.b4a.BA.applicationContext.getResources().getIdentifier("emoji_one_1f30c","drawable",anywheresoftware.b4a.BA.packageName);
		public static int emoji_one_1f309 = anywheresoftware.b4a.BA.applicationContext.getResources().getIdentifier("emoji_one_1f309","drawable",anywheresoftware.b4a.BA.packageName);
		public static int emoji_one_1f301 = anywheresoftware.b4a.BA.applicationContext.getResources().getIdentifier("emoji_one_1f301","drawable",anywheresoftware.b4a.BA.packageName);
		public static int emoji_one_category_travel = anywheresoftware.b4a.BA.applicationContext.getResources().getIdentifier("emoji_one_category_travel","drawable",anywheresoftware.b4a.BA.packageName);
	}
}

/*
 * Holds the constants the activity shares: product tables for payment, the text commands that
 * control ads, and ad ids for each package. The four product arrays are parallel, so index i
 * describes one product in each. The activity maps a product id to its index and charges the
 * matching entry of productEgameMoneys. packnames and gdts are parallel too, pairing each package
 * name with its row of ids.
 */
package com.rallevel.game.halloweencandy;

public class Config {
	/**
	 * Index order matters: getPayType returns the position here, so Pack3 gives 2, which selects
	 * TOOL3.
	 */
	public static final String[] productIds = { 
			"Pack1", 
			"Pack2",
			"Pack3", 
			"Pack4"
	};
	public static final String[] productNames = { 
			"2元10个钻石", 
			"9元50个钻石",
			"16元100个钻石", 
			"21元150个钻石"
	};
	public static final String[] productMoneys = { 
			"200", 
			"900",
			"1600", 
			"2100"
	};
	public static final String[] productEgameMoneys = { 
			"TOOL1", 
			"TOOL2",
			"TOOL3", 
			"TOOL4"
	};
	
	/**
	 * startPay compares its argument to these three strings first, so a product id must not equal
	 * any of them.
	 */
	public static final String msg_show_banner = "msg_show_banner";
	public static final String msg_hide_banner = "msg_hide_banner";
	public static final String msg_show_inter = "msg_show_inter";
	
	// 广点通广告
	// banner id
	public static final String gdt_bannerid = "GDT_BANNER_ID_1";
	// interstitial id
	public static final String gdt_interid = "GDT_INTER_ID_1";
	// app wall
	public static final String gdt_wallid = "GDT_WALL_ID";
	// app id
	public static final String gdt_appid = "GDT_APP_ID_1";
	
	/**
	 * Row i of gdts belongs to packnames[i], so a new package needs a row at the same position.
	 */
	public static final String[] packnames	= {
		"com.rallevel.game.halloweencandy",
		"com.rallevel.game.halloweencandy.tenc",
		"com.rallevel.game.halloweencandy.wdj",
		"com.rallevel.game.halloweencandy.pp",
		"com.rallevel.game.halloweencandy.aorayyh",
		"com.rallevel.game.halloweencandy.yyh",			
		"com.rallevel.game.halloweencandy.lenovo",
		"com.rallevel.game.halloweencandy.oppo",
		"com.rallevel.game.halloweencandy.meizu",
		"com.rallevel.game.halloweencandy.dangle"
	};
		
	// per package: app id, banner id, interstitial id, app wall id
	public static final String[][] gdts = {	
		{"GDT_APP_ID_1", "GDT_BANNER_ID_1", "GDT_INTER_ID_1", ""},
		{"GDT_APP_ID_2", "GDT_BANNER_ID_2", "GDT_INTER_ID_2", ""},
		{"GDT_APP_ID_3", "GDT_BANNER_ID_3", "GDT_INTER_ID_3", ""},
		{"GDT_APP_ID_4", "GDT_BANNER_ID_4", "GDT_INTER_ID_4", ""},
		{"GDT_APP_ID_5", "GDT_BANNER_ID_5", "GDT_INTER_ID_5", ""},
		{"GDT_APP_ID_6", "GDT_BANNER_ID_6", "GDT_INTER_ID_6", ""},
		{"GDT_APP_ID_7", "GDT_BANNER_ID_7", "GDT_INTER_ID_7", ""},								
		{"GDT_APP_ID_8", "GDT_BANNER_ID_8", "GDT_INTER_ID_8", ""},
		{"GDT_APP_ID_9", "GDT_BANNER_ID_9", "GDT_INTER_ID_9", ""},
		{"GDT_APP_ID_10", "GDT_BANNER_ID_10", "GDT_INTER_ID_10", ""},
	};	
}

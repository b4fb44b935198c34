package com.quaronex.quaronex;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int accesories1=0x7f020000;
        public static final int accesories10=0x7f020001;
        public static final int accesories11=0x7f020002;
        public static final int accesories12=0x7f020003;
        public static final int accesories13=0x7f020004;
        public static final int accesories14=0x7f020005;
        public static final int accesories15=0x7f020006;
        public static final int accesories2=0x7f020007;
        public static final int accesories3=0x7f020008;
        public static final int accesories4=0x7f020009;
        public static final int accesories5=0x7f02000a;
        public static final int accesories6=0x7f02000b;
        public static final int accesories7=0x7f02000c;
        public static final int accesories8=0x7f02000d;
        public static final int accesories9=0x7f02000e;
        public static final int background=0x7f02000f;
        public static final int backgsammi=0x7f020010;
        public static final int bg=0x7f020011;
        public static final int bgblack=0x7f020012;
        public static final int cat=0x7f020013;
        public static final int cathead1=0x7f020014;
        public static final int cathead10=0x7f020015;
        public static final int cathead11=0x7f020016;
        public static final int cathead12=0x7f020017;
        public static final int cathead13=0x7f020018;
        public static final int cathead14=0x7f020019;
        public static final int cathead15=0x7f02001a;
        public static final int cathead16=0x7f02001b;
        public static final int cathead17=0x7f02001c;
        public static final int cathead18=0x7f02001d;
        public static final int cathead19=0x7f02001e;
        public static final int cathead2=0x7f02001f;
        public static final int cathead20=0x7f020020;
        public static final int cathead3=0x7f020021;
        public static final int cathead4=0x7f020022;
        public static final int cathead5=0x7f020023;
        public static final int cathead6=0x7f020024;
        public static final int cathead7=0x7f020025;
        public static final int cathead8=0x7f020026;
        public static final int cathead9=0x7f020027;
        public static final int eraser=0x7f020028;
        public static final int fullcat1=0x7f020029;
        public static final int fullcat10=0x7f02002a;
        public static final int fullcat11=0x7f02002b;
        public static final int fullcat12=0x7f02002c;
        public static final int fullcat13=0x7f02002d;
        public static final int fullcat14=0x7f02002e;
        public static final int fullcat15=0x7f02002f;
        public static final int fullcat16=0x7f020030;
        public static final int fullcat17=0x7f020031;
        public static final int fullcat18=0x7f020032;
        public static final int fullcat19=0x7f020033;
        public static final int fullcat2=0x7f020034;
        public static final int fullcat20=0x7f020035;
        public static final int fullcat3=0x7f020036;
        public static final int fullcat4=0x7f020037;
        public static final int fullcat5=0x7f020038;
        public static final int fullcat6=0x7f020039;
        public static final int fullcat7=0x7f02003a;
        public static final int fullcat8=0x7f02003b;
        public static final int fullcat9=0x7f02003c;
        public static final int funnycat1=0x7f02003d;
        public static final int funnycat10=0x7f02003e;
        public static final int funnycat11=0x7f02003f;
        public static final int funnycat12=0x7f020040;
        public static final int funnycat13=0x7f020041;
        public static final int funnycat14=0x7f020042;
        public static final int funnycat15=0x7f020043;
        public static final int funnycat2=0x7f020044;
        public static final int funnycat3=0x7f020045;
        public static final int funnycat4=0x7f020046;
        public static final int funnycat5=0x7f020047;
        public static final int funnycat6=0x7f020048;
        public static final int funnycat7=0x7f020049;
        public static final int funnycat8=0x7f02004a;
        public static final int funnycat9=0x7f02004b;
        public static final int help=0x7f02004c;
        public static final int holiday1=0x7f02004d;
        public static final int holiday10=0x7f02004e;
        public static final int holiday11=0x7f02004f;
        public static final int holiday12=0x7f020050;
        public static final int holiday13=0x7f020051;
        public static final int holiday14=0x7f020052;
        public static final int holiday15=0x7f020053;
        public static final int holiday2=0x7f020054;
        public static final int holiday3=0x7f020055;
        public static final int holiday4=0x7f020056;
        public static final int holiday5=0x7f020057;
        public static final int holiday6=0x7f020058;
        public static final int holiday7=0x7f020059;
        public static final int holiday8=0x7f02005a;
        public static final int holiday9=0x7f02005b;
        public static final int icon=0x7f02005c;
        public static final int open=0x7f02005d;
        public static final int rotate=0x7f02005e;
        public static final int save=0x7f02005f;
        public static final int watermark=0x7f020060;
    }
    public static final class id {
        public static final int LLImage=0x7f060009;
        public static final int LinearLayout01=0x7f060000;
        public static final int ScrollView01=0x7f060001;
        public static final int btnFlip=0x7f06000e;
        public static final int btnSave=0x7f06000f;
        public static final int drag_layer=0x7f06000a;
        public static final int galleryAccesories=0x7f060007;
        public static final int galleryCatHead=0x7f060005;
        public static final int galleryFullCat=0x7f060003;
        public static final int galleryFunCat=0x7f060006;
        public static final int galleryHolidays=0x7f060008;
        public static final int imageViewContainer=0x7f06000b;
        public static final int imageWatermark=0x7f06000c;
        public static final int mainLLauout=0x7f06000d;
        public static final int textView1=0x7f060002;
        public static final int textView2=0x7f060004;
    }
    public static final class layout {
        public static final int attrs=0x7f030000;
        public static final int catgallery=0x7f030001;
        public static final int help=0x7f030002;
        public static final int main=0x7f030003;
    }
    public static final class raw {
        public static final int meow1=0x7f040000;
        public static final int meow2=0x7f040001;
        public static final int meow3=0x7f040002;
        public static final int meow4=0x7f040003;
        public static final int meow5=0x7f040004;
    }
    public static final class string {
        public static final int app_name=0x7f050001;
        public static final int hello=0x7f050000;
    }
}

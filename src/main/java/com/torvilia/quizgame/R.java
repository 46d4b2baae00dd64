package com.torvilia.quizgame;

/**
 * Wrapper class for the generated resource IDs.
 */
public final class R {
    public static final class anim {
        public static final int casillaterni=0x7f040000;
        public static final int casillatresenlinea=0x7f040001;
        public static final int choicestartfromleft=0x7f040002;
        public static final int choicestartfromright=0x7f040003;
        public static final int fichacaida=0x7f040004;
        public static final int menu=0x7f040005;
        public static final int portada=0x7f040006;
        public static final int portadados=0x7f040007;
        public static final int reiniciartresenlinea=0x7f040008;
        public static final int tablero=0x7f040009;
        public static final int titulo=0x7f04000a;
        public static final int victoriatresenlinea=0x7f04000b;
    }
    public static final class attr {
    }
    public static final class color {
        public static final int antiquewhite=0x7f060003;
        public static final int black=0x7f060004;
        public static final int blanco=0x7f060000;
        public static final int blue=0x7f06000e;
        public static final int brown=0x7f060015;
        public static final int chocolate=0x7f060016;
        public static final int darkgray=0x7f060024;
        public static final int darkred=0x7f060010;
        public static final int darkturquoise=0x7f06000d;
        public static final int deeppink=0x7f060020;
        public static final int deepskyblue=0x7f06000c;
        public static final int dodgerblue=0x7f06000b;
        public static final int firebrick=0x7f060011;
        public static final int forestgreen=0x7f06000a;
        public static final int gold=0x7f060006;
        public static final int gray=0x7f060022;
        public static final int green=0x7f060007;
        public static final int greenyellow=0x7f060008;
        public static final int lawngreen=0x7f060009;
        public static final int lightgray=0x7f060023;
        public static final int lightpink=0x7f06001f;
        public static final int lightsalmon=0x7f060021;
        public static final int magenta=0x7f06001d;
        public static final int maroon=0x7f060012;
        public static final int mediumblue=0x7f06001c;
        public static final int navy=0x7f06001b;
        public static final int negro=0x7f060001;
        public static final int orange=0x7f060013;
        public static final int orangered=0x7f060014;
        public static final int orchid=0x7f06001a;
        public static final int pink=0x7f06001e;
        public static final int purple=0x7f060019;
        public static final int red=0x7f06000f;
        public static final int saddlebrown=0x7f060017;
        public static final int silver=0x7f060025;
        public static final int violet=0x7f060018;
        public static final int white=0x7f060002;
        public static final int yellow=0x7f060005;
    }
    public static final class drawable {
        public static final int about_top=0x7f020000;
        public static final int ago=0x7f020001;
        public static final int apref=0x7f020002;
        public static final int aquit=0x7f020003;
        public static final int atitle=0x7f020004;
        public static final int ba=0x7f020005;
        public static final int background=0x7f020006;
        public static final int bb=0x7f020007;
        public static final int bc=0x7f020008;
        public static final int bd=0x7f020009;
        public static final int botonanimationfocusoff=0x7f02000a;
        public static final int botonanimationoff=0x7f02000b;
        public static final int botonsound=0x7f02000c;
        public static final int botonsoundfocus=0x7f02000d;
        public static final int botonsoundfocusoff=0x7f02000e;
        public static final int botonsoundoff=0x7f02000f;
        public static final int botonvibrate=0x7f020010;
        public static final int botonvibratefocus=0x7f020011;
        public static final int botonvibratefocusoff=0x7f020012;
        public static final int botonvibrateoff=0x7f020013;
        public static final int botton=0x7f020014;
        public static final int bottonbfocus=0x7f020015;
        public static final int bottonc=0x7f020016;
        public static final int bottoncfocus=0x7f020017;
        public static final int bottond=0x7f020018;
        public static final int bottondfocus=0x7f020019;
        public static final int bottonfocus=0x7f02001a;
        public static final int buttona=0x7f02001b;
        public static final int buttonafocus=0x7f02001c;
        public static final int buttonb=0x7f02001d;
        public static final int deseasalir=0x7f02001e;
        public static final int dificultad=0x7f02001f;
        public static final int doscore=0x7f020020;
        public static final int game_title=0x7f020021;
        public static final int go=0x7f020022;
        public static final int gofocus=0x7f020023;
        public static final int help=0x7f020024;
        public static final int icon=0x7f020025;
        public static final int ihelp=0x7f020026;
        public static final int ihelpfocus=0x7f020027;
        public static final int level_1=0x7f020028;
        public static final int level_2=0x7f020029;
        public static final int level_3=0x7f02002a;
        public static final int no=0x7f02002b;
        public static final int nofocus=0x7f02002c;
        public static final int numberguessemptybackground=0x7f02002d;
        public static final int opcioncinco=0x7f02002e;
        public static final int opcioncincofocus=0x7f02002f;
        public static final int opcioncuatro=0x7f020030;
        public static final int opcioncuatrofocus=0x7f020031;
        public static final int opciondos=0x7f020032;
        public static final int opciondosfocus=0x7f020033;
        public static final int opcionuno=0x7f020034;
        public static final int opcionunofocus=0x7f020035;
        public static final int pref=0x7f020036;
        public static final int preferencias=0x7f020037;
        public static final int preffocus=0x7f020038;
        public static final int pulsa=0x7f020039;
        public static final int quit=0x7f02003a;
        public static final int quit_no=0x7f02003b;
        public static final int quit_yes=0x7f02003c;
        public static final int quitfocus=0x7f02003d;
        public static final int rojoconectacuatro=0x7f02003e;
        public static final int rojoseleccionadoternilapilli=0x7f02003f;
        public static final int rojoternilapilli=0x7f020040;
        public static final int scorebackground=0x7f020041;
        public static final int scorelist=0x7f020042;
        public static final int tablebackground=0x7f020043;
        public static final int title=0x7f020044;
        public static final int titlefocus=0x7f020045;
        public static final int top=0x7f020046;
        public static final int toplist=0x7f020047;
        public static final int toplistfocus=0x7f020048;
        public static final int turnorojooculto=0x7f020049;
        public static final int turnoverde=0x7f02004a;
        public static final int turnoverdeoculto=0x7f02004b;
        public static final int vacioconectacuatro=0x7f02004c;
        public static final int vacioternilapilli=0x7f02004d;
        public static final int vaciotresenlinea=0x7f02004e;
        public static final int verdeconectacuatro=0x7f02004f;
        public static final int verdeseleccionadoternilapilli=0x7f020050;
        public static final int verdeseleccionadotresenlinea=0x7f020051;
        public static final int verdeternilapilli=0x7f020052;
        public static final int verdetresenlinea=0x7f020053;
        public static final int vseasy=0x7f020054;
        public static final int vseasyfocus=0x7f020055;
        public static final int vshard=0x7f020056;
        public static final int vshardfocus=0x7f020057;
        public static final int vsnormal=0x7f020058;
        public static final int vsnormalfocus=0x7f020059;
        public static final int yes=0x7f02005a;
        public static final int yesfocus=0x7f02005b;
    }
    public static final class id {
        public static final int CheckBox01=0x7f0a0001;
        public static final int FirstName=0x7f0a0035;
        public static final int ImgLogoHighScore=0x7f0a0022;
        public static final int LinearLayout01=0x7f0a000f;
        public static final int LinearLayout02=0x7f0a0010;
        public static final int LinearLayoutList=0x7f0a0016;
        public static final int RelativeLayout03=0x7f0a000e;
        public static final int ScrollView01=0x7f0a0015;
        public static final int TextView01=0x7f0a000b;
        public static final int TextView02=0x7f0a000c;
        public static final int aButton=0x7f0a0011;
        public static final int bButton=0x7f0a0012;
        public static final int botonanimation=0x7f0a002f;
        public static final int botonno=0x7f0a0003;
        public static final int botonsound=0x7f0a002e;
        public static final int botonvibrate=0x7f0a002d;
        public static final int botonyes=0x7f0a0002;
        public static final int cButton=0x7f0a0013;
        public static final int countDown=0x7f0a0004;
        public static final int dButton=0x7f0a0014;
        public static final int findloading=0x7f0a0033;
        public static final int game_description=0x7f0a001a;
        public static final int game_image=0x7f0a0018;
        public static final int game_name=0x7f0a0019;
        public static final int goHome=0x7f0a0020;
        public static final int help=0x7f0a002b;
        public static final int imgGameIcon=0x7f0a0024;
        public static final int m1=0x7f0a0029;
        public static final int minus=0x7f0a0031;
        public static final int new_game=0x7f0a0038;
        public static final int number=0x7f0a0032;
        public static final int operationText=0x7f0a0017;
        public static final int phone=0x7f0a0036;
        public static final int player=0x7f0a001b;
        public static final int plus=0x7f0a0030;
        public static final int pref=0x7f0a002a;
        public static final int py=0x7f0a0037;
        public static final int quit=0x7f0a002c;
        public static final int resetHighScore=0x7f0a0021;
        public static final int result=0x7f0a0034;
        public static final int score=0x7f0a001c;
        public static final int scorename=0x7f0a000a;
        public static final int show_message=0x7f0a0028;
        public static final int show_score=0x7f0a0009;
        public static final int text=0x7f0a0005;
        public static final int text1=0x7f0a0000;
        public static final int title=0x7f0a000d;
        public static final int txtDescription1=0x7f0a0025;
        public static final int txtDescription2=0x7f0a0026;
        public static final int txtDescription3=0x7f0a0027;
        public static final int txtGameName=0x7f0a0023;
        public static final int txtGameName3=0x7f0a001d;
        public static final int txtplayer=0x7f0a001e;
        public static final int txtscore=0x7f0a001f;
        public static final int vseasy=0x7f0a0006;
        public static final int vshard=0x7f0a0008;
        public static final int vsnormal=0x7f0a0007;
    }
    public static final class layout {
        public static final int booltypeoption=0x7f030000;
        public static final int confirmacion=0x7f030001;
        public static final int countdown=0x7f030002;
        public static final int countdownback=0x7f030003;
        public static final int dificultad=0x7f030004;
        public static final int doscore=0x7f030005;
        public static final int doubletypeoption=0x7f030006;
        public static final int game=0x7f030007;
        public static final int game_ads_wrapper=0x7f030008;
        public static final int highscore_row=0x7f030009;
        public static final int highscorelist=0x7f03000a;
        public static final int howtoplay=0x7f03000b;
        public static final int info=0x7f03000c;
        public static final int inttypeoption=0x7f03000d;
        public static final int main=0x7f03000e;
        public static final int preferences=0x7f03000f;
        public static final int resultnumber=0x7f030010;
        public static final int score=0x7f030011;
        public static final int score_row=0x7f030012;
        public static final int stringtypeoption=0x7f030013;
        public static final int test=0x7f030014;
    }
    public static final class menu {
        public static final int menu=0x7f090000;
    }
    public static final class raw {
        public static final int cat=0x7f050000;
        public static final int click=0x7f050001;
        public static final int hurry=0x7f050002;
        public static final int no=0x7f050003;
        public static final int right=0x7f050004;
        public static final int sound_right=0x7f050005;
        public static final int sound_wrong=0x7f050006;
        public static final int startgame=0x7f050007;
        public static final int titleclick=0x7f050008;
        public static final int win=0x7f050009;
        public static final int wrong=0x7f05000a;
    }
    public static final class string {
        public static final int about=0x7f070000;
        public static final int app_name=0x7f070001;
        public static final int info=0x7f070002;
    }
    public static final class style {
        public static final int FullHeightDialog=0x7f080000;
        public static final int RecentBg=0x7f080003;
        public static final int RecentName=0x7f080001;
        public static final int RecentNumber=0x7f080002;
        public static final int topbar_title=0x7f080004;
    }
}

/*
 * Renders a paged quote reader by hand: GraphicsView paints each screen into an offscreen bitmap
 * and copies it to the view. NPage picks what DrawPage paints (0 splash, 1 to 58 quote pages, 59
 * about page, 200 picker grid), and Mode picks which touch rules apply (0 splash, 1 reading, 3
 * picker, 8 screen-too-small error). The first onDraw reads saved settings, measures the screen,
 * scales every button rectangle from a 480x760 design and decodes the images. onTouchEvent
 * hit-tests those rectangles on each finger-down, updates NPage and Mode and calls invalidate.
 * Every page draw saves the page and mode to preferences, so the next launch resumes there.
 */
package ru.solberen.chernomirdinki;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Hosts one GraphicsView as the whole content view and owns the fields that the inner view reads
 * and writes directly: the sound pool, the click id, the preferences handle and Mode.
 */
public class MainActivity extends Activity {

	/**
	 * The single drawing view; created in onCreate and installed again by OnMyButtonClick, so the
	 * same instance keeps its loaded bitmaps and page state across that switch.
	 */
	GraphicsView myview;
	TextView TextView2;
    Button button1;
	EditText Edit;
	ImageView ImageView1;
	
	private SoundPool Sounds;    // объект для работы со звуками (один на всё приложение)
	/**
	 * Sound id returned by SoundPool.load in onCreate; Zv_Sound passes it to play on each handled
	 * tap.
	 */
	private int S_Click;	  //Звук щелчка
	
	/**
	 * Reassigned by LoadChampions and SaveChampions to the private "Champions" preferences file;
	 * it only caches the last handle fetched.
	 */
	SharedPreferences sPref;
	
	/**
	 * Screen mode shared with GraphicsView: 0 splash, 1 reading pages (including the about page
	 * 59), 3 picker grid, 8 screen-too-small error, and 5 as set by OnMyButtonClick; onTouchEvent
	 * has no rule for 5, so taps then change nothing. DrawPage copies it into SaveMode after every
	 * draw, and the first onDraw restores it.
	 */
	byte Mode=0;
	/**
	 * Holds the text-field contents captured by OnMyButtonClick.
	 */
	String NewName="";
	/**
	 * Lifecycle marker: 1 after onPause, 2 after onResume, and 0 again on every finger-down in
	 * onTouchEvent.
	 */
	byte MyStop=0;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		//---- загрузка звуков
			Sounds=new SoundPool(10,AudioManager.STREAM_MUSIC,0);
			S_Click=Sounds.load(this,R.raw.click,1);
			//------------------------
		
		 setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); // принудительно портретная ориентация экрана
		 // requestWindowFeature is only accepted before content is set, so it has to stay ahead of
		 // setContentView; moving it after makes the framework throw.
		 requestWindowFeature(Window.FEATURE_NO_TITLE); //удаление заголовка приложения
		 
         // The constructor only fills layout fields with 480x760 design coordinates; nothing is
         // scaled or loaded until the first onDraw, when the measured size is known.
         myview = new GraphicsView(this);
		
		setContentView(myview);
        
		button1 = (Button) findViewById(R.id.button1);
		Edit = (EditText) findViewById(R.id.EditText);
		ImageView1 = (ImageView) findViewById(R.id.imageView1);
		TextView2 = (TextView) findViewById(R.id.textView2);
		
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	public void onDestroy() {
		// Frees the pool's native sound resources before the activity goes; the pool cannot play
		// sounds after this.
		Sounds.release();
		super.onDestroy();
	}

	@Override
	public void onPause() {
		// Pause marker for MyStop; the page, mode and bitmaps in GraphicsView are left as they
		// are.
		super.onPause();MyStop=1;} //остановка в Pause

	@Override
	public void onResume() {
		super.onResume();
		// Resume marker: MyStop becomes 2 whenever Mode is not negative.
		if(Mode>=0)MyStop=2;}

	/**
	 * Records Mode 5 and the typed text, switches the field to plain text input, hides the soft
	 * keyboard and puts the drawing view back as the content.
	 */
	public void OnMyButtonClick(View view) {
		Mode=5;
		// The field is looked up again here rather than reusing the one found in onCreate, so the
		// window hierarchy is searched at click time.
		Edit = (EditText) findViewById(R.id.EditText);
		NewName = Edit.getText().toString();
		Edit.setInputType(InputType.TYPE_CLASS_TEXT);
		// The keyboard is hidden through the field's own window token, so the call targets the
		// window that holds the field.
		InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(Edit.getWindowToken(), 0); // скрыть клавиатуру
		// Reinstalls the same myview, which keeps its bitmaps, scale factors and NPage; once the
		// view has drawn, First is false and nothing is reloaded.
		setContentView(myview);
	}

	/**
	 * Custom view that owns all layout numbers, decoded images and page state; as an inner class
	 * it reaches the activity's Mode, Sounds, S_Click, MyStop and sPref directly, and calls
	 * activity methods such as getString, getPackageName and startActivity the same way.
	 */
	public class GraphicsView extends View{
     
		/**
		 * Version_G, L_Date, L_Me and L_Link are painted on the about page (N 59); the link text
		 * is only drawn, and its tap area is the separate aAbLink3 rectangle tested in
		 * onTouchEvent.
		 */
		String Version_G = "V 1.3S";
		String L_Me = "П.П. Петров";
		String L_Date = "21 Августа, 2020";
		String L_Name = "Черномырдинки";
		String L_Link = "www.author-site.example/index.html";
		
		//==============================================================	
		
	private Paint
	p;                             // кисть
	/**
	 * BMDraw is the screen-sized frame each draw paints into before it is copied to the real
	 * canvas; BMBG is the background already stretched to the screen, used as the base layer of
	 * every page except the splash.
	 */
	Bitmap BMDraw,BMBG;
	
	/**
	 * Filled by LoadBitmaps from the measured size; both are 0 until the first onDraw, and every
	 * layout that uses Wi or Hi depends on that call having run.
	 */
	int Hi,Wi;    // текущие высота и ширина экрана
	
	boolean Demo=false;
	
	//------
	
	int x_FlyCard,y_FlyCard,x_FlyFrom,y_FlyFrom,x_FlyTo,y_FlyTo;
	
	//---------------------------------------------------------
	
//РАЗБИВКА ТЕКСТА НА СТРОКИ (ПО ПРОБЕЛАМ)
public Bitmap MyStringA(Bitmap BMIn,String S,int Size,int MyColor,int x1,int x2,int y,int H){
	
	// Wraps S at spaces into lines whose measured width stays within x2-x1 and draws them from y
	// downward, H pixels apart: every line but the last is justified by MyString, the last is
	// drawn flush left. S must not be empty, since the end check reads its last character, and the
	// lines go into SS[1..20], so a text may wrap to at most 20 lines.
	int i,j,k,l;
	String  S1,S2;
	String[] SS=new String[21];
	Rect bounds = new Rect(0, 0, 0, 0);

	// Measuring uses a bold, anti-aliased paint of the same size as the one MyString draws with,
	// so the break points match the drawn widths; this replaces the shared field p.
	p = new Paint();
	p.setAntiAlias(true);
	p.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD)); // стиль шрифта : Typeface.BOLD - жирный Typeface.NORMAL - нормальный
	p.setTextSize(Size); //размер в пикселях
	p.setColor(MyColor);

   //стираем формат(предыдущие слова)
	for(i=1;i<=20;i++)SS[i]="";
	
   //добавляем пробел в конец строки
	if(!S.substring(S.length()-1, S.length()).equals(" ")){S=S+" ";}

//разбиваем текст на строки по ширине
	j=1;k=0;l=1;
	// k marks the start of the current line and l the space that ends the previous word. At each
	// space, S1 is the line with the word just finished and S2 the line without it; if S1 is too
	// wide, S2 is stored and the next line starts after that earlier space. Example: S "ab cd ef "
	// where only "ab cd" fits: at the third space S1 "ab cd ef " is too wide, so SS[1] becomes "ab
	// cd", k moves to 6, and the tail "ef " is the last line.
	for(i=1;i<=S.length();i++){
	 if(S.substring(i-1, i).equals(" ")){
	   S1=S.substring(k, i);  S2=S.substring(k, l);
	   p.getTextBounds(S1, 0, S1.length(), bounds);
	   if(bounds.width()>x2-x1){SS[j]=S2;j++;k=l+1;} 
	    l=i-1;}}
	// Whatever is left after the last break, at least the final word, becomes line j, so j is
	// always one or more and the last-line loop below draws exactly one line.
	SS[j]=S.substring(k, S.length());

//рисуем первые j-1 строк по ширине
	for(i=1;i<=j-1;i++)
	BMIn=MyString(BMIn,SS[i],Size,MyColor,x1,x2,y+(i-1)*H,false);

//рисуем последнюю
	for(i=j;i<=j;i++)
	BMIn=MyString(BMIn,SS[i],Size,MyColor,x1,x2,y+(i-1)*H,true);

	// Returns the bitmap it was given, now holding the drawn lines.
	return BMIn;
	}
	
	
  /**
   * Builds the screen-too-small frame: background, three resource strings centred in blue at fixed
   * pixel rows, and a 64-pixel Ok button centred on the width. Positions here are raw pixels, not
   * scaled through P().
   */
  public Bitmap DrawError(Bitmap BMIn){    // процедура отрисовки картинки ошибки

    // The Ok rectangle is set here, at draw time, and onTouchEvent tests taps against xBtnEr to
    // xBtnEr+64 and yBtnEr to yBtnEr+64; for example Wi 320 puts it at x 128 to 192, y 120 to 184.
    xBtnEr=Wi/2-32; yBtnEr=120;

 	// The canvas wraps BMIn so all drawing lands in that bitmap; BMBG is painted first as the base
 	// layer.
 	Canvas c = new Canvas(BMIn);
 	Paint paint = new Paint();
 	paint.setAntiAlias(true);
 	paint.setDither(true);
 	paint.setFilterBitmap(true);

	c.drawBitmap(BMBG, 0, 0, null);
  	
  	// Strings are found by name at run time; getIdentifier gives 0 for a missing name and
  	// getString then throws Resources.NotFoundException, so each named string must exist in the
  	// app resources.
  	String S1= getString(getResources().getIdentifier("error1", "string", getPackageName()));
  	// Kak 1 centres the text between 0 and Wi with the text hanging below the given y; each call
  	// draws into the same bitmap, so the three lines stack at rows 30, 55 and 80.
  	Bitmap bitmap = MyWrite(BMIn,S1,14,0xFF0000FF,0,Wi,30,(byte)1);
  	String S2= getString(getResources().getIdentifier("error2", "string", getPackageName()));
  	bitmap = MyWrite(bitmap,S2,14,0xFF0000FF,0,Wi,55,(byte)1);
  	S2= getString(getResources().getIdentifier("error3", "string", getPackageName()));
  	bitmap = MyWrite(bitmap,S2,14,0xFF0000FF,0,Wi,80,(byte)1);
  	
  	// BMButton00 is decoded by LoadBitmaps, which the first onDraw runs before any DrawError call,
  	// so the image is present here.
  	c.drawBitmap(BMButton00, null, new Rect(xBtnEr,yBtnEr,xBtnEr+64, yBtnEr+64), paint);
  	
  	// The Ok label is centred across the whole width at yBtnEr+25, which puts it inside the
  	// 64-pixel button since both are centred on Wi/2.
  	return MyWrite(bitmap,"Ok",18,0xFFFFFFFF,0,Wi,yBtnEr+25,(byte)1);
  }// процедура отрисовки картинки ошибки
  
	
	/**
	 * Plays a loaded sound at half volume on both channels, priority 1, no loop, normal rate, and
	 * only while O_SoundW is true; that switch comes from preferences in LoadChampions.
	 */
	public void Zv_Sound(int SoundIn){    // Процедура проигрывания звуков
		if(O_SoundW){Sounds.play(SoundIn,50,50,1,0,1.0f);}
		}  // Процедура проигрывания звуков
		
	/**
	 * Each button is stored as four edges in Rect order: the a field left, b top, c right, d
	 * bottom. The constructor fills them in 480x760 design pixels and RecountXY converts them once
	 * to screen pixels, after which drawing and hit tests use the same numbers.
	 */
	int aBtnExit,bBtnExit,cBtnExit,dBtnExit;     // кнопка (X) выход 60x60
	/**
	 * Column edges for the 4x6 picker grid, indexed 1 to 4; slot 0 is never used.
	 */
	int[] aBtnListX = new int[5];                 // кнопки списка цитат по X
	int[] cBtnListX = new int[5];
	/**
	 * Row edges for the picker grid, indexed 1 to 6; slot 0 is never used.
	 */
	int[] bBtnListY = new int[7];                 // кнопки списка цитат по Y
	int[] dBtnListY = new int[7];
	int aBtnLeft,bBtnLeft,cBtnLeft,dBtnLeft;      // кнопка (<) левее
	int aBtnList,bBtnList,cBtnList,dBtnList;      // "СПИСОК"
	int aBtnStar,bBtnStar,cBtnStar,dBtnStar;      // "ИЗБРАННОЕ"
	int aBtnRight,bBtnRight,cBtnRight,dBtnRight;  // правее (>)
	    
	  /**
	   * Back button of the picker, 64 design pixels square, on the same bottom row as the reading
	   * buttons.
	   */
	  int aBtnBack, bBtnBack, cBtnBack, dBtnBack;    // Кнопка назад (|<)
	  /**
	   * About-page positions: the single b fields are text tops moved by KKTops only, while the
	   * link and icon groups are full rectangles scaled like buttons.
	   */
	  int bAbVer,bAbDate,bAbMe,bAbLink1,aAbLink3,bAbLink3,cAbLink3,dAbLink3,aAbIcon,bAbIcon,cAbIcon,dAbIcon;
	  /**
	   * Ok button of the error frame; its corner is set by DrawError, not by RecountXY.
	   */
	  int xBtnEr,yBtnEr;       // кнопка Ok
	  
	  /**
	   * Coordinates of the last finger-down, in view pixels, compared against the scaled
	   * rectangles.
	   */
	  float touchX,touchY;
	  
	  /**
	   * KKG is screen width over 480, KKV height over 760, and KK the smaller of the two, used as
	   * the uniform size factor; all three stay 1 until LoadBitmaps. Example: a 720x1280 screen
	   * gives KKG 1.5, KKV about 1.684, so KK is 1.5.
	   */
	  float KK,KKG,KKV;
	  
	  /**
	   * SavePage and SaveMode mirror NPage and Mode for storage: DrawPage copies them in after
	   * every draw, SaveChampions writes them, LoadChampions reads them back, and the first onDraw
	   * restores from them.
	   */
	  int SavePage;
	  byte SaveMode;
	  /**
	   * Page to return to when leaving the picker grid; 0 means none was recorded, and the back
	   * button then opens page 1.
	   */
	  int SaveNPage=0;
	  
	
//===========================================================	
	public void LoadBG(){    // загрузка фона
		  BitmapFactory.Options options = new BitmapFactory.Options();
		  options.inScaled=false;
		  
		// Decodes the background image; LoadBG runs only from LoadBitmaps, during the first draw.
		Bitmap bg =BitmapFactory.decodeResource(getResources(), R.drawable.bg);//загрузка бэкграунда
		  
		 	// Needs Wi and Hi already measured: a zero width or height makes createBitmap throw
		 	// IllegalArgumentException, so LoadBitmaps must set them before calling this.
		 	BMBG=Bitmap.createBitmap(Wi,Hi, Bitmap.Config.ARGB_8888);
		 	Canvas c = new Canvas(BMBG);

		 	Paint paint = new Paint();
		 	paint.setAntiAlias(true);
		 	paint.setDither(true);
		 	paint.setFilterBitmap(true);

		 	// The source is stretched to fill the whole screen rectangle, so its aspect ratio
		 	// follows the screen, not the image.
		 	c.drawBitmap(bg, null, new Rect(0, 0,Wi, Hi), paint); //фон растягивается на весь экран
			
	} //void LoadBG()
//===========================================================	
	  
  public Bitmap MyWriteUL(Bitmap BMIn,String S,int Size,int MyColor,int x1,int x2,int y,byte Kak){

	  	// Draws one bold, underlined string on its own Paint, leaving the shared p untouched. Kak
	  	// picks placement: 1 centred between x1 and x2, 2 starting at x1, 3 ending at x2, all with
	  	// the baseline at y plus the text height; 4, 5 and 6 are the same three with y as the
	  	// baseline. Any other Kak draws nothing. Example: x1 0, x2 480, text 200 wide, Kak 1 gives
	  	// x 140.
	  	Canvas c = new Canvas(BMIn);

	//прорисовщик кисть
	Paint p = new Paint();
	p.setAntiAlias(true);
	p.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
	p.setTextSize(Size); //размер в пикселях
	p.setColor(MyColor);
    p.setUnderlineText(true); // подчеркивание
    
	//размер Текста на экране
	Rect bounds = new Rect(0, 0, 0, 0);
	// Bounds are the inked box of this exact text, so the height added for Kak 1 to 3 varies with
	// the glyphs; letters that reach below the baseline give a taller box.
	p.getTextBounds(S, 0, S.length(), bounds);

	if(Kak==1)c.drawText(S,x1+(x2-x1-bounds.width())/2,y+bounds.height(), p);
	if(Kak==2)c.drawText(S,x1,y+bounds.height(), p);
	if(Kak==3)c.drawText(S,x2-bounds.width(),y+bounds.height(), p);

	if(Kak==4)c.drawText(S,x1+(x2-x1-bounds.width())/2,y, p);
	if(Kak==5)c.drawText(S,x1,y, p);
	if(Kak==6)c.drawText(S,x2-bounds.width(),y, p);

	return(BMIn);
	}//Процедура выписывания подчеркнутого Текста
//===========================================================	
  
  public Bitmap MyWrite(Bitmap BMIn,String S,int Size,int MyColor,int x1,int x2,int y,byte Kak){

	  	// Same placement as MyWriteUL for Kak 1 to 3, without underline; it replaces the shared p,
	  	// and any Kak outside 1 to 3 draws nothing.
	  	Canvas c = new Canvas(BMIn);

	//прорисовщик кисть
	p = new Paint();
	p.setAntiAlias(true);
	p.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
	p.setTextSize(Size); //размер в пикселях
	p.setColor(MyColor);

	//размер Текста на экране
	Rect bounds = new Rect(0, 0, 0, 0);
	p.getTextBounds(S, 0, S.length(), bounds);

	// Example: "Ok" at size 18 with x1 0 and x2 Wi is centred on Wi/2, with the baseline pushed
	// below y by the text's own inked height.
	if(Kak==1)c.drawText(S,x1+(x2-x1-bounds.width())/2,y+bounds.height(), p);
	if(Kak==2)c.drawText(S,x1,y+bounds.height(), p);
	if(Kak==3)c.drawText(S,x2-bounds.width(),y+bounds.height(), p);

	return(BMIn);
	}//Процедура выписывания Жирного Текста
//===========================================================	
  
  public Bitmap MyWrite3D(Bitmap BMIn,String S,int Size,int MyColor,int x1,int x2,int y,byte Kak){

	// Gives text a drop shadow: picks a darker shade for a few known colours (dark red for any
	// other), draws the text in that shade 2 pixels right and down, then draws the real colour
	// over it at the given spot. Both passes go through MyWrite, so Kak follows its rules.
	int Col,TColor;
	// Must equal the TColor built in DrawPage exactly; the match is a plain int comparison, and
	// any other shade falls to the default shadow.
	TColor=Color.argb(255,20,170,210);
	
	Col=Color.argb(255,128,0,0);
	
	// Each listed colour matches only one of these tests, so the order of the checks does not
	// change which shadow is chosen.
	if(MyColor==TColor)        Col=Color.argb(255,0,0,100);
	if(MyColor==0xFFFF0000)    Col=Color.argb(255,128,0,0);     //RED     
	if(MyColor==0xFFFFFFFF)    Col=Color.argb(255,128,128,0);   //WHITE
	if(MyColor==0xFF00FF00)    Col=Color.argb(255,0,128,0);     //GREEN
	if(MyColor==0xFFFFFF00)    Col=Color.argb(255,128,128,0);   //YELLOW
	if(MyColor==0xFF00FFFF)    Col=Color.argb(255,0,128,128);   //CYAN
	if(MyColor==0xFF0000FF)    Col=Color.argb(255,0,64,128);      //BLUE

	
	// Both x bounds shift by 2, so a centred shadow stays centred on the same span moved 2 pixels
	// right.
	BMIn = MyWrite(BMIn,S,Size,Col,x1+2,x2+2,y+2,Kak);
	// Drawn second so the main colour covers the overlap with the shadow.
	BMIn = MyWrite(BMIn,S,Size,MyColor,x1,x2,y,Kak);
	
	
  return(BMIn);   
  }//Процедура выписывания Трехмерной тени
//===========================================================		
  
 //рисуем 1 строку текста	
public Bitmap MyString(Bitmap BMIn,String S,int Size,int MyColor,int x1,int x2,int y,boolean L){
		
	
    // Draws one line with its baseline at y. With L false and at least two words it justifies:
    // words are laid left to right with equal gaps and the last word is set flush with x2; with L
    // true the whole string is drawn from x1. S must not be empty, and words go into SS[1..20], so
    // a line holds at most 20 words.
    int Space,j,l,LLL,i;
	String[] SS=new String[21];
	int[] LL=new int[21];
	
	l=0;

	// The canvas wraps BMIn, so the words are drawn straight into the caller's bitmap.
	Canvas c = new Canvas(BMIn);
	
	//прорисовщик кисть
	p = new Paint();
	p.setAntiAlias(true);
	p.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD)); // стиль шрифта : Typeface.BOLD - жирный Typeface.NORMAL - нормальный 
	p.setTextSize(Size); //размер в пикселях
	p.setColor(MyColor);

	//размер Текста на экране
	Rect bounds = new Rect(0, 0, 0, 0);
	
   //добавляем пробел в конец строки
	if(!S.substring(S.length()-1, S.length()).equals(" ")){S=S+" ";}
	// This measures the whole padded string; the justified branch measures each word again below.
	p.getTextBounds(S,0,S.length(),bounds);

//выравнивание по ширине
	
	// A line of one word has no gap to share, so it is written as a last line, from x1.
	if(L==false&&S.trim().indexOf(" ")<0){L=true;}
	if(L==false){

	//находим количество слов и каждое слово
	j=1;l=0;
	// Each word is cut at its space and keeps that trailing space; after the loop j is the word
	// count. Example: "ab cd " gives SS[1] "ab ", SS[2] "cd " and j 2.
	for(i=1;i<=S.length();i++){
    if(S.substring(i-1, i).equals(" ")){
     SS[j]=S.substring(l, i);j++;l=i;
    }}j=j-1;

	//считаем ширину слов
	LLL=0;
	// LL[i] is each word's inked width and LLL their sum; the gap size is worked out from these,
	// so inked width, not advance width, governs the spacing.
	for(i=1;i<=j;i++){
	p.getTextBounds(SS[i],0,SS[i].length(),bounds);
    LL[i]=bounds.width();LLL=LLL+LL[i];
	}

    // The leftover width is shared equally between the j-1 gaps. Example: 400 px wide, words
    // totalling 340 px in 4 words give Space=20.
    Space=(x2-x1-LLL)/(j-1);

//рисуем 1-е j-1 слово
     l=0;
	// l now carries the x offset from x1: each word advances it by its own width plus Space, so
	// word i starts at x1 plus the widths of the earlier words plus i-1 gaps.
	for(i=1;i<=j-1;i++){
	c.drawText(SS[i],x1+l,y, p);l=LL[i]+l+Space;}

	//рисуем последнее j-е слово
	p.getTextBounds(SS[j],0,SS[j].length(),bounds);
	// The last word is placed by its right edge at x2 rather than by the running offset, so the
	// remainder lost in the integer division of Space ends up in the final gap. Example: 63 spare
	// pixels over 4 gaps gives Space 15, and the last gap is 18.
	c.drawText(SS[j],x2-bounds.width(),y, p);
	}//if(L==false)

  //рисуем последнюю
	if(L==true){c.drawText(S,x1,y, p);}
	
	return(BMIn);
	}//Процедура выписывания текста в строке
//===========================================================	
	
  int NPage;
  
  /**
   * Paints page N into BMIn and returns it: N 0 is the splash, 1 to 58 quote pages, 200 the picker
   * grid and 59 the about page; any other value gives only the background. Sizes go through P() so
   * the 480x760 layout scales by KK. After drawing it copies NPage and Mode into SavePage and
   * SaveMode and calls SaveChampions, so every frame also commits the preferences.
   */
  public Bitmap DrawPage(Bitmap BMIn,int N){    // процедура отрисовки картинки с текстом страницы N

 	Canvas c = new Canvas(BMIn);
 	Paint paint = new Paint();
 	paint.setAntiAlias(true);
 	paint.setDither(true);
 	paint.setFilterBitmap(true);
	
 	// Every page but the splash starts from the stretched background; the splash covers the whole
 	// screen with BMTitle1 instead.
 	if(N!=0){
 		c.drawBitmap(BMBG, 0, 0, null);
 		}//рисовка фона
 	
	int TColor,FColor;
	// TColor is the heading colour and must stay equal to the one in MyWrite3D to get its matching
	// shadow; FColor is the colour of the quote text.
	TColor=Color.argb(255,20,170,210);
	FColor=Color.argb(255,60,30,0);

	if(N==0){//Заставка
		
		c.drawBitmap(BMTitle1, null, new Rect(0,0,Wi, Hi), paint);
		
		// Title strip 400x50 design pixels centred horizontally; with KK 1.5, P(200) is 300, so it
		// spans Wi/2-300 to Wi/2+300.
		c.drawBitmap(BMTitle3, null, new Rect(Wi/2-P(200),P(145),Wi/2+P(200), P(145)+P(50)), paint);
		// Font size is 36 design pixels times KK, truncated to int: 54 at KK 1.5.
		BMIn = MyWrite3D(BMIn,"195 цитат",(int)(36*KK),TColor,0,Wi,P(200),(byte)1);
		BMIn = MyWrite3D(BMIn,"В.С. Черномырдина",(int)(36*KK),TColor,0,Wi,P(250),(byte)1);
		
		// Picture box 220 design pixels wide, from Hi/2 minus P(70) to Hi/2 plus P(330), so it is
		// placed relative to the screen's vertical middle rather than its top.
		c.drawBitmap(BMTitle2, null, new Rect(Wi/2-P(110),Hi/2-P(70),Wi/2+P(110), Hi/2+P(330)), paint);		
		
	}

	//цитаты
	if(N<=58&N>=1){

    	// N is concatenated into the heading, so page 7 shows "-7-".
    	BMIn = MyWrite3D(BMIn,"-"+N+"-",(int)(36*KK),TColor,0,Wi,P(25),(byte)1);
    	    	
        	// Each page draws its picture in a 60x105 design box under the heading, then each
        	// quote via MyStringA between P(15) and P(465) with 20-pixel text. Start rows are
        	// fixed per string and nothing measures how many lines the previous text used, so a
        	// longer text can run into the next block.
        	if(N==1){
    		c.drawBitmap(BMBu01A, null, new Rect(Wi/2-P(30),P(40),Wi/2+P(30), P(40)+P(105)), paint);
                BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch001", "string", getPackageName())),P(20),FColor,P(15),P(465),P(160),P(40));
	            BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch002", "string", getPackageName())),P(20),FColor,P(15),P(465),P(405),P(40));
	            BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch003", "string", getPackageName())),P(20),FColor,P(15),P(465),P(520),P(40));
        	   }
        	
          // Pictures follow the picker grid: each picture is used on a run of consecutive pages,
          // and the picker cell with that picture opens the first page of the run, here pages 1 to
          // 3 from cell (1,1).
          if(N==2){
            c.drawBitmap(BMBu01A, null, new Rect(Wi/2-P(30),P(40),Wi/2+P(30), P(40)+P(105)), paint);	    
            BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch004", "string", getPackageName())),P(20),FColor,P(15),P(465),P(160),P(40));
             BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch005", "string", getPackageName())),P(20),FColor,P(15),P(465),P(450),P(40));
            }
        	
          // Uses a 20-pixel line step instead of 40, and its second string name lies outside the
          // numbered Ch run used elsewhere.
          if(N==3){
            c.drawBitmap(BMBu01A, null, new Rect(Wi/2-P(30),P(40),Wi/2+P(30), P(40)+P(105)), paint);	    
            BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch006", "string", getPackageName())),P(20),FColor,P(15),P(465),P(160),P(20));
             BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch00a", "string", getPackageName())),P(20),FColor,P(15),P(465),P(520),P(20));
            }
    
          // Page 4 is the only page with the BMBu02B picture; picker cell (2,1) opens it.
          if(N==4){
            c.drawBitmap(BMBu02B, null, new Rect(Wi/2-P(30),P(40),Wi/2+P(30), P(40)+P(105)), paint);	    
            BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch007", "string", getPackageName())),P(20),FColor,P(15),P(465),P(160),P(40));
             BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch008", "string", getPackageName())),P(20),FColor,P(15),P(465),P(310),P(40));
            BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch009", "string", getPackageName())),P(20),FColor,P(15),P(465),P(560),P(40));
            }
            
          // BMBu03V covers pages 5 to 11; picker cell (3,1) opens page 5.
          if(N==5){
            c.drawBitmap(BMBu03V, null, new Rect(Wi/2-P(30),P(40),Wi/2+P(30), P(40)+P(105)), paint);	    
            BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch010", "string", getPackageName())),P(20),FColor,P(15),P(465),P(160),P(40));
             BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch011", "string", getPackageName())),P(20),FColor,P(15),P(465),P(340),P(40));
            BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch012", "string", getPackageName())),P(20),FColor,P(15),P(465),P(515),P(40));
            BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch013", "string", getPackageName())),P(20),FColor,P(15),P(465),P(570),P(40));
           }

          if(N==6){
            c.drawBitmap(BMBu03V, null, new Rect(Wi/2-P(30),P(40),Wi/2+P(30), P(40)+P(105)), paint);	    
            BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch014", "string", getPackageName())),P(20),FColor,P(15),P(465),P(160),P(40));
             BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch015", "string", getPackageName())),P(20),FColor,P(15),P(465),P(250),P(40));
            BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch016", "string", getPackageName())),P(20),FColor,P(15),P(465),P(425),P(40));
            BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch017", "string", getPackageName())),P(20),FColor,P(15),P(465),P(515),P(40));
            }

          if(N==7){
            c.drawBitmap(BMBu03V, null, new Rect(Wi/2-P(30),P(40),Wi/2+P(30), P(40)+P(105)), paint);	    
            BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch018", "string", getPackageName())),P(20),FColor,P(15),P(465),P(160),P(40));
             BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch019", "string", getPackageName())),P(20),FColor,P(15),P(465),P(260),P(40));
            BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch020", "string", getPackageName())),P(20),FColor,P(15),P(465),P(445),P(40));
            BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch021", "string", getPackageName())),P(20),FColor,P(15),P(465),P(585),P(40));
            }
            
          if(N==8){
            c.drawBitmap(BMBu03V, null, new Rect(Wi/2-P(30),P(40),Wi/2+P(30), P(40)+P(105)), paint);	    
            BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch022", "string", getPackageName())),P(20),FColor,P(15),P(465),P(160),P(40));
             BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch023", "string", getPackageName())),P(20),FColor,P(15),P(465),P(370),P(40));
            BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch024", "string", getPackageName())),P(20),FColor,P(15),P(465),P(460),P(40));
            }
            
          if(N==9){
            c.drawBitmap(BMBu03V, null, new Rect(Wi/2-P(30),P(40),Wi/2+P(30), P(40)+P(105)), paint);	    
            BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch025", "string", getPackageName())),P(20),FColor,P(15),P(465),P(160),P(40));
             BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch026", "string", getPackageName())),P(20),FColor,P(15),P(465),P(225),P(40));
            BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch027", "string", getPackageName())),P(20),FColor,P(15),P(465),P(380),P(40));
            BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch028", "string", getPackageName())),P(20),FColor,P(15),P(465),P(495),P(40));
            BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch029", "string", getPackageName())),P(20),FColor,P(15),P(465),P(600),P(40));
            }
            
          // A single string fills this page.
          if(N==10){
            c.drawBitmap(BMBu03V, null, new Rect(Wi/2-P(30),P(40),Wi/2+P(30), P(40)+P(105)), paint);	    
            BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch030", "string", getPackageName())),P(20),FColor,P(15),P(465),P(160),P(40));
            }

          if(N==11){
            c.drawBitmap(BMBu03V, null, new Rect(Wi/2-P(30),P(40),Wi/2+P(30), P(40)+P(105)), paint);	    
            BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch031", "string", getPackageName())),P(20),FColor,P(15),P(465),P(160),P(40));
             BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch032", "string", getPackageName())),P(20),FColor,P(15),P(465),P(275),P(40));
            BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch033", "string", getPackageName())),P(20),FColor,P(15),P(465),P(430),P(40));
            BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch034", "string", getPackageName())),P(20),FColor,P(15),P(465),P(545),P(40));
            }
            
          // Page 12 alone uses BMBu04G and a 21-pixel line step; as on page 3, its second string
          // name lies outside the numbered run.
          if(N==12){
            c.drawBitmap(BMBu04G, null, new Rect(Wi/2-P(30),P(40),Wi/2+P(30), P(40)+P(105)), paint);	    
            BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch035", "string", getPackageName())),P(20),FColor,P(15),P(465),P(160),P(21));
             BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch00b", "string", getPackageName())),P(20),FColor,P(15),P(465),P(430),P(21));
            }
            
          // Page 13, the only BMBu05D page, uses a 30-pixel step to fit five strings.
          if(N==13){
            c.drawBitmap(BMBu05D, null, new Rect(Wi/2-P(30),P(40),Wi/2+P(30), P(40)+P(105)), paint);	    
            BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch036", "string", getPackageName())),P(20),FColor,P(15),P(465),P(160),P(30));
             BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch037", "string", getPackageName())),P(20),FColor,P(15),P(465),P(245),P(30));
            BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch038", "string", getPackageName())),P(20),FColor,P(15),P(465),P(335),P(30));
            BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch039", "string", getPackageName())),P(20),FColor,P(15),P(465),P(540),P(30));
            BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch040", "string", getPackageName())),P(20),FColor,P(15),P(465),P(630),P(30));
            }
            
          // BMBu06E covers pages 14 and 15, opened from cell (2,2).
          if(N==14){
            c.drawBitmap(BMBu06E, null, new Rect(Wi/2-P(30),P(40),Wi/2+P(30), P(40)+P(105)), paint);	    
            BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch041", "string", getPackageName())),P(20),FColor,P(15),P(465),P(160),P(40));
             BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch042", "string", getPackageName())),P(20),FColor,P(15),P(465),P(350),P(40));
            BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch043", "string", getPackageName())),P(20),FColor,P(15),P(465),P(455),P(40));
            BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch044", "string", getPackageName())),P(20),FColor,P(15),P(465),P(530),P(40));
            }

          if(N==15){
            c.drawBitmap(BMBu06E, null, new Rect(Wi/2-P(30),P(40),Wi/2+P(30), P(40)+P(105)), paint);	    
            BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch045", "string", getPackageName())),P(20),FColor,P(15),P(465),P(160),P(40));
             BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch046", "string", getPackageName())),P(20),FColor,P(15),P(465),P(300),P(40));
            BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch047", "string", getPackageName())),P(20),FColor,P(15),P(465),P(475),P(40));
            }
            
          // Page 16 alone uses BMBu07Z, with a 30-pixel step.
          if(N==16){
            c.drawBitmap(BMBu07Z, null, new Rect(Wi/2-P(30),P(40),Wi/2+P(30), P(40)+P(105)), paint);	    
            BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch048", "string", getPackageName())),P(20),FColor,P(15),P(465),P(160),P(30));
             BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch049", "string", getPackageName())),P(20),FColor,P(15),P(465),P(260),P(30));
            BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch050", "string", getPackageName())),P(20),FColor,P(15),P(465),P(505),P(30));
            BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch051", "string", getPackageName())),P(20),FColor,P(15),P(465),P(580),P(30));
            }

          // BMBu08I covers pages 17 and 18; page 17 uses a 35-pixel step.
          if(N==17){
            c.drawBitmap(BMBu08I, null, new Rect(Wi/2-P(30),P(40),Wi/2+P(30), P(40)+P(105)), paint);	    
            BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch052", "string", getPackageName())),P(20),FColor,P(15),P(465),P(160),P(35));
             BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch053", "string", getPackageName())),P(20),FColor,P(15),P(465),P(250),P(35));
            BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch054", "string", getPackageName())),P(20),FColor,P(15),P(465),P(515),P(35));
            }

          if(N==18){
            c.drawBitmap(BMBu08I, null, new Rect(Wi/2-P(30),P(40),Wi/2+P(30), P(40)+P(105)), paint);	    
            BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch055", "string", getPackageName())),P(20),FColor,P(15),P(465),P(160),P(40));
             BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch056", "string", getPackageName())),P(20),FColor,P(15),P(465),P(300),P(40));
            BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch057", "string", getPackageName())),P(20),FColor,P(15),P(465),P(450),P(40));
            }

          // BMBu09K covers pages 19 to 21; pages 19 and 20 use a 37-pixel step.
          if(N==19){
            c.drawBitmap(BMBu09K, null, new Rect(Wi/2-P(30),P(40),Wi/2+P(30), P(40)+P(105)), paint);	    
            BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch058", "string", getPackageName())),P(20),FColor,P(15),P(465),P(160),P(37));
             BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch059", "string", getPackageName())),P(20),FColor,P(15),P(465),P(250),P(37));
            BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch060", "string", getPackageName())),P(20),FColor,P(15),P(465),P(345),P(37));
            BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch061", "string", getPackageName())),P(20),FColor,P(15),P(465),P(440),P(37));
            }

          if(N==20){
            c.drawBitmap(BMBu09K, null, new Rect(Wi/2-P(30),P(40),Wi/2+P(30), P(40)+P(105)), paint);	    
            BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch062", "string", getPackageName())),P(20),FColor,P(15),P(465),P(160),P(37));
             BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch063", "string", getPackageName())),P(20),FColor,P(15),P(465),P(440),P(37));
            BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch064", "string", getPackageName())),P(20),FColor,P(15),P(465),P(605),P(37));
            }

          if(N==21){
            c.drawBitmap(BMBu09K, null, new Rect(Wi/2-P(30),P(40),Wi/2+P(30), P(40)+P(105)), paint);	    
            BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch065", "string", getPackageName())),P(20),FColor,P(15),P(465),P(160),P(40));
             BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch066", "string", getPackageName())),P(20),FColor,P(15),P(465),P(335),P(40));
            BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch067", "string", getPackageName())),P(20),FColor,P(15),P(465),P(440),P(40));
            BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch068", "string", getPackageName())),P(20),FColor,P(15),P(465),P(575),P(40));
            BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch069", "string", getPackageName())),P(20),FColor,P(15),P(465),P(635),P(40));
            }

          // Page 22 alone uses BMBu10L.
          if(N==22){
            c.drawBitmap(BMBu10L, null, new Rect(Wi/2-P(30),P(40),Wi/2+P(30), P(40)+P(105)), paint);	    
            BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch070", "string", getPackageName())),P(20),FColor,P(15),P(465),P(160),P(40));
             BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch071", "string", getPackageName())),P(20),FColor,P(15),P(465),P(300),P(40));
            }

          // BMBu11M covers pages 23 to 27, opened from cell (3,3).
          if(N==23){
            c.drawBitmap(BMBu11M, null, new Rect(Wi/2-P(30),P(40),Wi/2+P(30), P(40)+P(105)), paint);	    
            BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch072", "string", getPackageName())),P(20),FColor,P(15),P(465),P(160),P(35));
             BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch073", "string", getPackageName())),P(20),FColor,P(15),P(465),P(570),P(35));
            }

          if(N==24){
            c.drawBitmap(BMBu11M, null, new Rect(Wi/2-P(30),P(40),Wi/2+P(30), P(40)+P(105)), paint);	    
            BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch074", "string", getPackageName())),P(20),FColor,P(15),P(465),P(160),P(40));
             BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch075", "string", getPackageName())),P(20),FColor,P(15),P(465),P(270),P(40));
            BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch076", "string", getPackageName())),P(20),FColor,P(15),P(465),P(375),P(40));
            BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch077", "string", getPackageName())),P(20),FColor,P(15),P(465),P(480),P(40));
            BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch078", "string", getPackageName())),P(20),FColor,P(15),P(465),P(580),P(40));
            }

          if(N==25){
            c.drawBitmap(BMBu11M, null, new Rect(Wi/2-P(30),P(40),Wi/2+P(30), P(40)+P(105)), paint);	    
            BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch079", "string", getPackageName())),P(20),FColor,P(15),P(465),P(160),P(40));
             BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch080", "string", getPackageName())),P(20),FColor,P(15),P(465),P(245),P(40));
            BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch081", "string", getPackageName())),P(20),FColor,P(15),P(465),P(330),P(40));
            BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch082", "string", getPackageName())),P(20),FColor,P(15),P(465),P(450),P(40));
            BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch083", "string", getPackageName())),P(20),FColor,P(15),P(465),P(575),P(40));
            }

          if(N==26){
            c.drawBitmap(BMBu11M, null, new Rect(Wi/2-P(30),P(40),Wi/2+P(30), P(40)+P(105)), paint);	    
            BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch084", "string", getPackageName())),P(20),FColor,P(15),P(465),P(160),P(40));
             BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch085", "string", getPackageName())),P(20),FColor,P(15),P(465),P(260),P(40));
            BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch086", "string", getPackageName())),P(20),FColor,P(15),P(465),P(365),P(40));
            BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch087", "string", getPackageName())),P(20),FColor,P(15),P(465),P(555),P(40));
            }

          if(N==27){
            c.drawBitmap(BMBu11M, null, new Rect(Wi/2-P(30),P(40),Wi/2+P(30), P(40)+P(105)), paint);	    
            BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch088", "string", getPackageName())),P(20),FColor,P(15),P(465),P(160),P(40));
             BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch089", "string", getPackageName())),P(20),FColor,P(15),P(465),P(365),P(40));
            BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch090", "string", getPackageName())),P(20),FColor,P(15),P(465),P(500),P(40));
            }

          // BMBu12N covers pages 28 to 34, the longest run, opened from cell (4,3).
          if(N==28){
            c.drawBitmap(BMBu12N, null, new Rect(Wi/2-P(30),P(40),Wi/2+P(30), P(40)+P(105)), paint);	    
            BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch091", "string", getPackageName())),P(20),FColor,P(15),P(465),P(160),P(40));
             BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch092", "string", getPackageName())),P(20),FColor,P(15),P(465),P(290),P(40));
            BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch093", "string", getPackageName())),P(20),FColor,P(15),P(465),P(355),P(40));
            BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch094", "string", getPackageName())),P(20),FColor,P(15),P(465),P(505),P(40));
            BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch095", "string", getPackageName())),P(20),FColor,P(15),P(465),P(605),P(40));
            }

          if(N==29){
            c.drawBitmap(BMBu12N, null, new Rect(Wi/2-P(30),P(40),Wi/2+P(30), P(40)+P(105)), paint);	    
            BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch096", "string", getPackageName())),P(20),FColor,P(15),P(465),P(160),P(40));
             BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch097", "string", getPackageName())),P(20),FColor,P(15),P(465),P(220),P(40));
            BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch098", "string", getPackageName())),P(20),FColor,P(15),P(465),P(365),P(40));
            BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch099", "string", getPackageName())),P(20),FColor,P(15),P(465),P(505),P(40));
            BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch100", "string", getPackageName())),P(20),FColor,P(15),P(465),P(605),P(40));
            }

          if(N==30){
            c.drawBitmap(BMBu12N, null, new Rect(Wi/2-P(30),P(40),Wi/2+P(30), P(40)+P(105)), paint);	    
            BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch101", "string", getPackageName())),P(20),FColor,P(15),P(465),P(160),P(40));
             BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch102", "string", getPackageName())),P(20),FColor,P(15),P(465),P(220),P(40));
            BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch103", "string", getPackageName())),P(20),FColor,P(15),P(465),P(365),P(40));
            BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch104", "string", getPackageName())),P(20),FColor,P(15),P(465),P(505),P(40));
            }

          if(N==31){
            c.drawBitmap(BMBu12N, null, new Rect(Wi/2-P(30),P(40),Wi/2+P(30), P(40)+P(105)), paint);	    
            BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch105", "string", getPackageName())),P(20),FColor,P(15),P(465),P(160),P(40));
             BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch106", "string", getPackageName())),P(20),FColor,P(15),P(465),P(340),P(40));
            BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch107", "string", getPackageName())),P(20),FColor,P(15),P(465),P(435),P(40));
            BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch108", "string", getPackageName())),P(20),FColor,P(15),P(465),P(575),P(40));
            }

          if(N==32){
            c.drawBitmap(BMBu12N, null, new Rect(Wi/2-P(30),P(40),Wi/2+P(30), P(40)+P(105)), paint);	    
            BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch109", "string", getPackageName())),P(20),FColor,P(15),P(465),P(160),P(35));
             BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch110", "string", getPackageName())),P(20),FColor,P(15),P(465),P(315),P(35));
            BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch111", "string", getPackageName())),P(20),FColor,P(15),P(465),P(470),P(35));
            BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch112", "string", getPackageName())),P(20),FColor,P(15),P(465),P(560),P(35));
            }

          if(N==33){
            c.drawBitmap(BMBu12N, null, new Rect(Wi/2-P(30),P(40),Wi/2+P(30), P(40)+P(105)), paint);	    
            BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch113", "string", getPackageName())),P(20),FColor,P(15),P(465),P(160),P(40));
             BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch114", "string", getPackageName())),P(20),FColor,P(15),P(465),P(360),P(40));
            BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch115", "string", getPackageName())),P(20),FColor,P(15),P(465),P(480),P(40));
            }

          if(N==34){
            c.drawBitmap(BMBu12N, null, new Rect(Wi/2-P(30),P(40),Wi/2+P(30), P(40)+P(105)), paint);	    
            BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch116", "string", getPackageName())),P(20),FColor,P(15),P(465),P(160),P(35));
             BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch117", "string", getPackageName())),P(20),FColor,P(15),P(465),P(350),P(35));
            BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch118", "string", getPackageName())),P(20),FColor,P(15),P(465),P(475),P(35));
            BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch119", "string", getPackageName())),P(20),FColor,P(15),P(465),P(555),P(35));
            }

          // Page 35 alone uses BMBu13O.
          if(N==35){
            c.drawBitmap(BMBu13O, null, new Rect(Wi/2-P(30),P(40),Wi/2+P(30), P(40)+P(105)), paint);	    
            BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch120", "string", getPackageName())),P(20),FColor,P(15),P(465),P(160),P(40));
             BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch121", "string", getPackageName())),P(20),FColor,P(15),P(465),P(260),P(40));
            }

          // BMBu14P covers pages 36 to 38.
          if(N==36){
            c.drawBitmap(BMBu14P, null, new Rect(Wi/2-P(30),P(40),Wi/2+P(30), P(40)+P(105)), paint);	    
            BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch122", "string", getPackageName())),P(20),FColor,P(15),P(465),P(160),P(40));
             BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch123", "string", getPackageName())),P(20),FColor,P(15),P(465),P(305),P(40));
            BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch124", "string", getPackageName())),P(20),FColor,P(15),P(465),P(450),P(40));
            BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch125", "string", getPackageName())),P(20),FColor,P(15),P(465),P(595),P(40));
            }

          if(N==37){
            c.drawBitmap(BMBu14P, null, new Rect(Wi/2-P(30),P(40),Wi/2+P(30), P(40)+P(105)), paint);	    
            BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch126", "string", getPackageName())),P(20),FColor,P(15),P(465),P(160),P(40));
             BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch127", "string", getPackageName())),P(20),FColor,P(15),P(465),P(255),P(40));
            BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch128", "string", getPackageName())),P(20),FColor,P(15),P(465),P(430),P(40));
            BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch129", "string", getPackageName())),P(20),FColor,P(15),P(465),P(525),P(40));
            }

          if(N==38){
            c.drawBitmap(BMBu14P, null, new Rect(Wi/2-P(30),P(40),Wi/2+P(30), P(40)+P(105)), paint);	    
            BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch130", "string", getPackageName())),P(20),FColor,P(15),P(465),P(160),P(40));
             BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch131", "string", getPackageName())),P(20),FColor,P(15),P(465),P(320),P(40));
            BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch132", "string", getPackageName())),P(20),FColor,P(15),P(465),P(405),P(40));
            BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch133", "string", getPackageName())),P(20),FColor,P(15),P(465),P(530),P(40));
            }

          // BMBu15R covers pages 39 and 40, both with 35-pixel steps.
          if(N==39){
            c.drawBitmap(BMBu15R, null, new Rect(Wi/2-P(30),P(40),Wi/2+P(30), P(40)+P(105)), paint);	    
            BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch134", "string", getPackageName())),P(20),FColor,P(15),P(465),P(160),P(35));
             BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch135", "string", getPackageName())),P(20),FColor,P(15),P(465),P(280),P(35));
            BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch136", "string", getPackageName())),P(20),FColor,P(15),P(465),P(435),P(35));
            BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch137", "string", getPackageName())),P(20),FColor,P(15),P(465),P(555),P(35));
            BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch138", "string", getPackageName())),P(20),FColor,P(15),P(465),P(635),P(35));
            }

          if(N==40){
            c.drawBitmap(BMBu15R, null, new Rect(Wi/2-P(30),P(40),Wi/2+P(30), P(40)+P(105)), paint);	    
            BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch139", "string", getPackageName())),P(20),FColor,P(15),P(465),P(160),P(35));
             BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch140", "string", getPackageName())),P(20),FColor,P(15),P(465),P(530),P(35));
            }

          // BMBu16S covers pages 41 to 43; page 42 packs four strings with a 30-pixel step.
          if(N==41){
            c.drawBitmap(BMBu16S, null, new Rect(Wi/2-P(30),P(40),Wi/2+P(30), P(40)+P(105)), paint);	    
            BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch141", "string", getPackageName())),P(20),FColor,P(15),P(465),P(160),P(40));
             BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch142", "string", getPackageName())),P(20),FColor,P(15),P(465),P(220),P(40));
            BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch143", "string", getPackageName())),P(20),FColor,P(15),P(465),P(440),P(40));
            BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch144", "string", getPackageName())),P(20),FColor,P(15),P(465),P(580),P(40));
            }

          if(N==42){
            c.drawBitmap(BMBu16S, null, new Rect(Wi/2-P(30),P(40),Wi/2+P(30), P(40)+P(105)), paint);	    
            BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch145", "string", getPackageName())),P(20),FColor,P(15),P(465),P(160),P(30));
             BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch146", "string", getPackageName())),P(20),FColor,P(15),P(465),P(295),P(30));
            BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch147", "string", getPackageName())),P(20),FColor,P(15),P(465),P(460),P(30));
            BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch148", "string", getPackageName())),P(20),FColor,P(15),P(465),P(505),P(30));
            }

          if(N==43){
            c.drawBitmap(BMBu16S, null, new Rect(Wi/2-P(30),P(40),Wi/2+P(30), P(40)+P(105)), paint);	    
            BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch149", "string", getPackageName())),P(20),FColor,P(15),P(465),P(160),P(40));
             BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch150", "string", getPackageName())),P(20),FColor,P(15),P(465),P(400),P(40));
            BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch151", "string", getPackageName())),P(20),FColor,P(15),P(465),P(485),P(40));
            }

          // Page 44 alone uses BMBu17T.
          if(N==44){
            c.drawBitmap(BMBu17T, null, new Rect(Wi/2-P(30),P(40),Wi/2+P(30), P(40)+P(105)), paint);	    
            BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch152", "string", getPackageName())),P(20),FColor,P(15),P(465),P(160),P(40));
             BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch153", "string", getPackageName())),P(20),FColor,P(15),P(465),P(320),P(40));
            }

          // BMBu18U covers pages 45 and 46.
          if(N==45){
            c.drawBitmap(BMBu18U, null, new Rect(Wi/2-P(30),P(40),Wi/2+P(30), P(40)+P(105)), paint);	    
            BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch154", "string", getPackageName())),P(20),FColor,P(15),P(465),P(160),P(40));
             BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch155", "string", getPackageName())),P(20),FColor,P(15),P(465),P(230),P(40));
            BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch156", "string", getPackageName())),P(20),FColor,P(15),P(465),P(300),P(40));
            BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch157", "string", getPackageName())),P(20),FColor,P(15),P(465),P(420),P(40));
            BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch158", "string", getPackageName())),P(20),FColor,P(15),P(465),P(570),P(40));
            }

          if(N==46){
            c.drawBitmap(BMBu18U, null, new Rect(Wi/2-P(30),P(40),Wi/2+P(30), P(40)+P(105)), paint);	    
            BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch159", "string", getPackageName())),P(20),FColor,P(15),P(465),P(160),P(40));
             BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch160", "string", getPackageName())),P(20),FColor,P(15),P(465),P(315),P(40));
            BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch161", "string", getPackageName())),P(20),FColor,P(15),P(465),P(590),P(40));
            }

          // Page 47 alone uses BMBu19H.
          if(N==47){
            c.drawBitmap(BMBu19H, null, new Rect(Wi/2-P(30),P(40),Wi/2+P(30), P(40)+P(105)), paint);	    
            BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch162", "string", getPackageName())),P(20),FColor,P(15),P(465),P(160),P(40));
             BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch163", "string", getPackageName())),P(20),FColor,P(15),P(465),P(360),P(40));
            }

          // Page 48 alone uses BMBu20C and holds one string.
          if(N==48){
            c.drawBitmap(BMBu20C, null, new Rect(Wi/2-P(30),P(40),Wi/2+P(30), P(40)+P(105)), paint);	    
            BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch164", "string", getPackageName())),P(20),FColor,P(15),P(465),P(160),P(40));
            }

          // Page 49 alone uses BMBu21C.
          if(N==49){
            c.drawBitmap(BMBu21C, null, new Rect(Wi/2-P(30),P(40),Wi/2+P(30), P(40)+P(105)), paint);	    
            BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch165", "string", getPackageName())),P(20),FColor,P(15),P(465),P(160),P(40));
             BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch166", "string", getPackageName())),P(20),FColor,P(15),P(465),P(270),P(40));
            BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch167", "string", getPackageName())),P(20),FColor,P(15),P(465),P(375),P(40));
            BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch168", "string", getPackageName())),P(20),FColor,P(15),P(465),P(445),P(40));
            }

          // BMBu22E covers pages 50 and 51.
          if(N==50){
            c.drawBitmap(BMBu22E, null, new Rect(Wi/2-P(30),P(40),Wi/2+P(30), P(40)+P(105)), paint);	    
            BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch169", "string", getPackageName())),P(20),FColor,P(15),P(465),P(160),P(40));
             BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch170", "string", getPackageName())),P(20),FColor,P(15),P(465),P(315),P(40));
            BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch171", "string", getPackageName())),P(20),FColor,P(15),P(465),P(515),P(40));
            }

          if(N==51){
            c.drawBitmap(BMBu22E, null, new Rect(Wi/2-P(30),P(40),Wi/2+P(30), P(40)+P(105)), paint);	    
            BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch172", "string", getPackageName())),P(20),FColor,P(15),P(465),P(160),P(40));
             BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch173", "string", getPackageName())),P(20),FColor,P(15),P(465),P(270),P(40));
            BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch174", "string", getPackageName())),P(20),FColor,P(15),P(465),P(415),P(40));
            }

          // BMBu23Y covers pages 52 to 58, the last quote pages, opened from cell (3,6).
          if(N==52){
            c.drawBitmap(BMBu23Y, null, new Rect(Wi/2-P(30),P(40),Wi/2+P(30), P(40)+P(105)), paint);	    
            BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch175", "string", getPackageName())),P(20),FColor,P(15),P(465),P(160),P(40));
             BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch176", "string", getPackageName())),P(20),FColor,P(15),P(465),P(310),P(40));
            BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch177", "string", getPackageName())),P(20),FColor,P(15),P(465),P(500),P(40));
            }

          if(N==53){
            c.drawBitmap(BMBu23Y, null, new Rect(Wi/2-P(30),P(40),Wi/2+P(30), P(40)+P(105)), paint);	    
            BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch178", "string", getPackageName())),P(20),FColor,P(15),P(465),P(160),P(40));
             BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch179", "string", getPackageName())),P(20),FColor,P(15),P(465),P(450),P(40));
            }

          if(N==54){
            c.drawBitmap(BMBu23Y, null, new Rect(Wi/2-P(30),P(40),Wi/2+P(30), P(40)+P(105)), paint);	    
            BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch180", "string", getPackageName())),P(20),FColor,P(15),P(465),P(160),P(40));
             BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch181", "string", getPackageName())),P(20),FColor,P(15),P(465),P(305),P(40));
            BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch182", "string", getPackageName())),P(20),FColor,P(15),P(465),P(490),P(40));
            }

          if(N==55){
            c.drawBitmap(BMBu23Y, null, new Rect(Wi/2-P(30),P(40),Wi/2+P(30), P(40)+P(105)), paint);	    
            BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch183", "string", getPackageName())),P(20),FColor,P(15),P(465),P(160),P(40));
             BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch184", "string", getPackageName())),P(20),FColor,P(15),P(465),P(305),P(40));
            BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch185", "string", getPackageName())),P(20),FColor,P(15),P(465),P(530),P(40));
            }

          if(N==56){
            c.drawBitmap(BMBu23Y, null, new Rect(Wi/2-P(30),P(40),Wi/2+P(30), P(40)+P(105)), paint);	    
            BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch186", "string", getPackageName())),P(20),FColor,P(15),P(465),P(160),P(40));
             BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch187", "string", getPackageName())),P(20),FColor,P(15),P(465),P(470),P(40));
            BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch188", "string", getPackageName())),P(20),FColor,P(15),P(465),P(580),P(40));
            }

          if(N==57){
            c.drawBitmap(BMBu23Y, null, new Rect(Wi/2-P(30),P(40),Wi/2+P(30), P(40)+P(105)), paint);	    
            BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch189", "string", getPackageName())),P(20),FColor,P(15),P(465),P(160),P(40));
             BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch190", "string", getPackageName())),P(20),FColor,P(15),P(465),P(270),P(40));
            BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch191", "string", getPackageName())),P(20),FColor,P(15),P(465),P(385),P(40));
            BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch192", "string", getPackageName())),P(20),FColor,P(15),P(465),P(580),P(40));
            }

          // Last quote page; from here the right button still moves on to page 59, the about page.
          if(N==58){
            c.drawBitmap(BMBu23Y, null, new Rect(Wi/2-P(30),P(40),Wi/2+P(30), P(40)+P(105)), paint);	    
            BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch193", "string", getPackageName())),P(20),FColor,P(15),P(465),P(160),P(35));
             BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch194", "string", getPackageName())),P(20),FColor,P(15),P(465),P(290),P(35));
            BMIn = MyStringA(BMIn,getString(getResources().getIdentifier("Ch195", "string", getPackageName())),P(20),FColor,P(15),P(465),P(460),P(35));
            }

	    //Кнопка выход
    	    c.drawBitmap(BMButtonExit, null, new Rect(aBtnExit,bBtnExit,cBtnExit, dBtnExit), paint);
    	   //Кнопка предыдущая цитата
    	    c.drawBitmap(BMButtonLeft, null, new Rect(aBtnLeft,bBtnLeft,cBtnLeft, dBtnLeft), paint);
    	   //"СПИСОК"  
    	    c.drawBitmap(BMButtonList, null, new Rect(aBtnList,bBtnList,cBtnList, dBtnList), paint);
    	   //ИЗБРАННОЕ 
      	    c.drawBitmap(BMButtonStar, null, new Rect(aBtnStar,bBtnStar,cBtnStar, dBtnStar), paint);
    	   //кнопка следующая цитата
    	    c.drawBitmap(BMButtonRight, null, new Rect(aBtnRight,bBtnRight,cBtnRight, dBtnRight), paint);
    	    }
		
	//====================

	          //Список цитат
	          if(N==200){
	      	// Grid background: 24 cell images at the scaled column and row edges, each cell 64
	      	// design pixels square and 100 apart.
	      	for(byte i=1;i<=4;i++)for(byte j=1;j<=6;j++)c.drawBitmap(BMButton00, null, new Rect(aBtnListX[i],bBtnListY[j],cBtnListX[i], dBtnListY[j]), paint);//кнопки списка цитат
	      	//Кнопка назад со списка цитат
	      	    c.drawBitmap(BMButtonLeft, null, new Rect(aBtnBack,bBtnBack,cBtnBack, dBtnBack), paint);
	        //рисуем картинки на кнопках списка
	      	    for(byte j=1;j<=6;j++)for(byte i=1;i<=4;i++){
	           // Each cell gets its group picture in a 30x58 design box centred on the cell width
	           // (32 is half the cell, 15 half the picture) and 3 pixels below its top. The
	           // picture in each cell is the one DrawPage shows on the page that cell opens. Each
	           // pass tests all 24 pairs and at most one matches.
	           if(i==1&j==1)c.drawBitmap(BMBu01A, null, new Rect(aBtnListX[i]+P(32)-P(15),bBtnListY[j]+P(3),aBtnListX[i]+P(32)+P(15), bBtnListY[j]+P(3)+P(58)), paint);	    
	           if(i==2&j==1)c.drawBitmap(BMBu02B, null, new Rect(aBtnListX[i]+P(32)-P(15),bBtnListY[j]+P(3),aBtnListX[i]+P(32)+P(15), bBtnListY[j]+P(3)+P(58)), paint);	    
	           if(i==3&j==1)c.drawBitmap(BMBu03V, null, new Rect(aBtnListX[i]+P(32)-P(15),bBtnListY[j]+P(3),aBtnListX[i]+P(32)+P(15), bBtnListY[j]+P(3)+P(58)), paint);	    
	           if(i==4&j==1)c.drawBitmap(BMBu04G, null, new Rect(aBtnListX[i]+P(32)-P(15),bBtnListY[j]+P(3),aBtnListX[i]+P(32)+P(15), bBtnListY[j]+P(3)+P(58)), paint);	    
	           if(i==1&j==2)c.drawBitmap(BMBu05D, null, new Rect(aBtnListX[i]+P(32)-P(15),bBtnListY[j]+P(3),aBtnListX[i]+P(32)+P(15), bBtnListY[j]+P(3)+P(58)), paint);	    
	           if(i==2&j==2)c.drawBitmap(BMBu06E, null, new Rect(aBtnListX[i]+P(32)-P(15),bBtnListY[j]+P(3),aBtnListX[i]+P(32)+P(15), bBtnListY[j]+P(3)+P(58)), paint);	    
	           if(i==3&j==2)c.drawBitmap(BMBu07Z, null, new Rect(aBtnListX[i]+P(32)-P(15),bBtnListY[j]+P(3),aBtnListX[i]+P(32)+P(15), bBtnListY[j]+P(3)+P(58)), paint);	    
	           if(i==4&j==2)c.drawBitmap(BMBu08I, null, new Rect(aBtnListX[i]+P(32)-P(15),bBtnListY[j]+P(3),aBtnListX[i]+P(32)+P(15), bBtnListY[j]+P(3)+P(58)), paint);	    
	           if(i==1&j==3)c.drawBitmap(BMBu09K, null, new Rect(aBtnListX[i]+P(32)-P(15),bBtnListY[j]+P(3),aBtnListX[i]+P(32)+P(15), bBtnListY[j]+P(3)+P(58)), paint);	    
	           if(i==2&j==3)c.drawBitmap(BMBu10L, null, new Rect(aBtnListX[i]+P(32)-P(15),bBtnListY[j]+P(3),aBtnListX[i]+P(32)+P(15), bBtnListY[j]+P(3)+P(58)), paint);	    
	           if(i==3&j==3)c.drawBitmap(BMBu11M, null, new Rect(aBtnListX[i]+P(32)-P(15),bBtnListY[j]+P(3),aBtnListX[i]+P(32)+P(15), bBtnListY[j]+P(3)+P(58)), paint);	    
	           if(i==4&j==3)c.drawBitmap(BMBu12N, null, new Rect(aBtnListX[i]+P(32)-P(15),bBtnListY[j]+P(3),aBtnListX[i]+P(32)+P(15), bBtnListY[j]+P(3)+P(58)), paint);	    
	           if(i==1&j==4)c.drawBitmap(BMBu13O, null, new Rect(aBtnListX[i]+P(32)-P(15),bBtnListY[j]+P(3),aBtnListX[i]+P(32)+P(15), bBtnListY[j]+P(3)+P(58)), paint);	    
	           if(i==2&j==4)c.drawBitmap(BMBu14P, null, new Rect(aBtnListX[i]+P(32)-P(15),bBtnListY[j]+P(3),aBtnListX[i]+P(32)+P(15), bBtnListY[j]+P(3)+P(58)), paint);	    
	           if(i==3&j==4)c.drawBitmap(BMBu15R, null, new Rect(aBtnListX[i]+P(32)-P(15),bBtnListY[j]+P(3),aBtnListX[i]+P(32)+P(15), bBtnListY[j]+P(3)+P(58)), paint);	    
	           if(i==4&j==4)c.drawBitmap(BMBu16S, null, new Rect(aBtnListX[i]+P(32)-P(15),bBtnListY[j]+P(3),aBtnListX[i]+P(32)+P(15), bBtnListY[j]+P(3)+P(58)), paint);	    
	           if(i==1&j==5)c.drawBitmap(BMBu17T, null, new Rect(aBtnListX[i]+P(32)-P(15),bBtnListY[j]+P(3),aBtnListX[i]+P(32)+P(15), bBtnListY[j]+P(3)+P(58)), paint);	    
	           if(i==2&j==5)c.drawBitmap(BMBu18U, null, new Rect(aBtnListX[i]+P(32)-P(15),bBtnListY[j]+P(3),aBtnListX[i]+P(32)+P(15), bBtnListY[j]+P(3)+P(58)), paint);	    
	           if(i==3&j==5)c.drawBitmap(BMBu19H, null, new Rect(aBtnListX[i]+P(32)-P(15),bBtnListY[j]+P(3),aBtnListX[i]+P(32)+P(15), bBtnListY[j]+P(3)+P(58)), paint);	    
	           if(i==4&j==5)c.drawBitmap(BMBu20C, null, new Rect(aBtnListX[i]+P(32)-P(15),bBtnListY[j]+P(3),aBtnListX[i]+P(32)+P(15), bBtnListY[j]+P(3)+P(58)), paint);	    
	           if(i==1&j==6)c.drawBitmap(BMBu21C, null, new Rect(aBtnListX[i]+P(32)-P(15),bBtnListY[j]+P(3),aBtnListX[i]+P(32)+P(15), bBtnListY[j]+P(3)+P(58)), paint);	    
	           if(i==2&j==6)c.drawBitmap(BMBu22E, null, new Rect(aBtnListX[i]+P(32)-P(15),bBtnListY[j]+P(3),aBtnListX[i]+P(32)+P(15), bBtnListY[j]+P(3)+P(58)), paint);	    
	           if(i==3&j==6)c.drawBitmap(BMBu23Y, null, new Rect(aBtnListX[i]+P(32)-P(15),bBtnListY[j]+P(3),aBtnListX[i]+P(32)+P(15), bBtnListY[j]+P(3)+P(58)), paint);	    
	           // The last cell shows the info image over the whole cell instead of a small
	           // picture; in onTouchEvent it opens page 59.
	           if(i==4&j==6)c.drawBitmap(BMButtonInfo, null, new Rect(aBtnListX[i],bBtnListY[j],cBtnListX[i], dBtnListY[j]), paint);
	      	  }//for рисуем картинки на кнопках списка
	          }//меню
	       
	          
	          //Страница «О программе»
	          if(N==59){
	        	 // Wraps the Ab1 text between P(30) and P(450) from P(120) down, then draws the
	        	 // version, date and name lines with shadows, the underlined link text and the
	        	 // icon. Their rows are used as they are, not through P(), because RecountXY
	        	 // already scaled them.
	        	 String S1= getString(getResources().getIdentifier("Ab1", "string", getPackageName()));
	        	 BMIn = MyStringA(BMIn,S1,P(20),FColor,P(30),P(450),P(120),P(40));
	        	 BMIn = MyWrite3D(BMIn,Version_G,(int)(30*KK),0xFFFF0000,0,Wi,bAbVer,(byte)1);
	 			 BMIn = MyWrite3D(BMIn,L_Date,(int)(30*KK),0xFF0000FF,0,Wi,bAbDate,(byte)1);
	 			 BMIn = MyWrite3D(BMIn,L_Me,(int)(30*KK),0xFFFF0000,0,Wi,bAbMe,(byte)1);
	 	         // bAbLink1 is where the text sits; taps are tested against the separate aAbLink3
	 	         // rectangle, which the constructor puts on the same design row of 620.
	 	         BMIn = MyWriteUL(BMIn,L_Link,(int)(16*KK),0xFF0000FF,0,Wi,bAbLink1,(byte)1);
	 	        c.drawBitmap(BMIcon, null, new Rect(aAbIcon,bAbIcon,cAbIcon, dAbIcon), paint);//нарисовать иконку на экране
	          	  	 			 
	           // The about page draws the exit, left, list and star buttons but not the right
	           // arrow, which matches onTouchEvent, where the right arrow acts only while NPage is
	           // at most 58.
	           c.drawBitmap(BMButtonExit, null, new Rect(aBtnExit,bBtnExit,cBtnExit, dBtnExit), paint);c.drawBitmap(BMButtonLeft, null, new Rect(aBtnLeft,bBtnLeft,cBtnLeft, dBtnLeft), paint);
	           c.drawBitmap(BMButtonList, null, new Rect(aBtnList,bBtnList,cBtnList, dBtnList), paint);c.drawBitmap(BMButtonStar, null, new Rect(aBtnStar,bBtnStar,cBtnStar, dBtnStar), paint);
	           }
	          
	          
			// These copies run on every draw, including the splash and the picker, so the stored
			// page can be 0 or 200 as well as a quote page. SavePage takes NPage rather than N;
			// onDraw always passes NPage, so the two agree.
			SavePage = NPage;
			SaveMode = Mode;
			SaveChampions();
			//=========================================================			
			
			return(BMIn);
		}	// процедура отрисовки картинки		
	
		
		
		/**
		 * First is true until the first onDraw has loaded everything; FirstInMenu is set there and
		 * cleared after the first page draw.
		 */
		boolean First,FirstInMenu,FirstLinks;
	
		@Override
		protected void onDraw(Canvas canvas) {

			// The restore comes after LoadBitmaps because LoadBitmaps may set Mode 8 for a small
			// screen, and that value must not be overwritten by the saved mode. Example: a saved
			// page 17 in mode 1 reopens on page 17.
			if(First){LoadChampions();LoadBitmaps();First=false;FirstInMenu=true;
			if(Mode!=8){Mode=SaveMode;NPage=SavePage;}//сигнал При ошибке
			}
			
			// Draws into the offscreen frame and copies it to the view at the origin; BMDraw is
			// reused every frame, so each page paints over the previous one starting from its own
			// base layer.
			if(Mode!=8){BMDraw=DrawPage(BMDraw,NPage);canvas.drawBitmap(BMDraw, 0, 0, null);
			if(FirstInMenu)FirstInMenu=false;}
			
			// In error mode only the error frame is drawn; DrawPage is skipped, so nothing is
			// saved in this state.
			if(Mode==8){BMDraw=DrawError(BMDraw);canvas.drawBitmap(BMDraw, 0, 0, null);}//сигнал При ошибке
		}
		

		
  /**
   * Fills fixed layout numbers only; the measured size is unknown at construction, so scaling
   * waits for RecountXY during the first draw.
   */
  public  GraphicsView(Context c) {
		
	super(c);
		
	 // Exit button 60 design pixels square at the top right; the bottom bar below has four
	 // 60-pixel buttons on row 680, 108 pixels apart from x 48.
	 aBtnExit=410;  bBtnExit=10; //(X) выход 60x60
	 cBtnExit=aBtnExit+60;dBtnExit=bBtnExit+60;
	 aBtnLeft=48;bBtnLeft=680;//(<)
	 cBtnLeft=aBtnLeft+60; dBtnLeft=bBtnLeft+60;
	 aBtnList=156;  bBtnList=680;// "СПИСОК"
	 cBtnList=aBtnList+60; dBtnList=bBtnList+60;
	 aBtnStar=264;bBtnStar=680;//"ИЗБРАННОЕ"
	 cBtnStar=aBtnStar+60; dBtnStar=bBtnStar+60;
	 aBtnRight=372;bBtnRight=680;//правее (>)
	 cBtnRight=aBtnRight+60; dBtnRight=bBtnRight+60;
	 // The picker's back button spans x 208 to 272 on the same row; it is only tested in mode 3,
	 // so it never competes with the list button it overlaps, which is only tested in mode 1.
	 aBtnBack=208; bBtnBack=680; dBtnBack=bBtnBack+64; cBtnBack=aBtnBack+64; // Кнопка назад (|<)
	 // Text rows on the about page; each is a top edge, moved later by KKTops.
	 bAbVer=420;  bAbDate=480; bAbMe=540; bAbLink1=620; //на About
	 // Tap rectangle for the about link, x 100 to 380 and y 620 to 641, on the same design row as
	 // bAbLink1.
	 aAbLink3=100;bAbLink3=620;cAbLink3=380;dAbLink3=641; 
	 // Icon box of 64 design pixels at the top-left corner.
	 aAbIcon=10;bAbIcon=10;cAbIcon=74;dAbIcon=74;
	 //кнопки списка цитат по X
	aBtnListX[1]=58; cBtnListX[1]=aBtnListX[1]+64;
	// Columns start at 58 and are 100 apart, each 64 wide; 58 plus 3 times 100 plus 64 is 422,
	// leaving 58 pixels on the right of the 480 width.
	aBtnListX[2]=158; cBtnListX[2]=aBtnListX[2]+64;
	aBtnListX[3]=258; cBtnListX[3]=aBtnListX[3]+64;
	aBtnListX[4]=358; cBtnListX[4]=aBtnListX[4]+64;
	 //кнопки списка цитат по Y
	bBtnListY[1]=80; dBtnListY[1]=bBtnListY[1]+64;
	// Rows start at 80 and are 100 apart, each 64 tall, so the sixth row ends at 644, above the
	// bottom bar at 680.
	bBtnListY[2]=180; dBtnListY[2]=bBtnListY[2]+64;
	bBtnListY[3]=280; dBtnListY[3]=bBtnListY[3]+64;
	bBtnListY[4]=380; dBtnListY[4]=bBtnListY[4]+64;
	bBtnListY[5]=480; dBtnListY[5]=bBtnListY[5]+64;
	bBtnListY[6]=580; dBtnListY[6]=bBtnListY[6]+64;
	
	// Zeroed here and rewritten on each finger-down.
	touchX=0;touchY=0;//при инициализации. затем в onTouchEvent

	// Scale factors start at 1, so P() and the scaling helpers return design values unchanged
	// until LoadBitmaps sets real ones.
	KK=1.0f; // Коэффициент пропорции при сжатии-растяжении

	//====
	KKG=1.0f; //множитель ширины						
	KKV=1.0f; //Множитель высоты
	//====
	
	SaveNPage=0;
	xBtnEr=0;yBtnEr=0;
	
	// Makes the first onDraw load preferences and bitmaps; the screen size needed for them is not
	// known before then.
	First=true;    //признак первого запуска - при первом запуске процедура onDraw инициализирует параметры
	    FirstInMenu=true; //первый заход в меню
	    FirstLinks=false;
	  
	// Splash by default; the first onDraw replaces it with the saved page unless error mode was
	// chosen.
	NPage=0;//Что отрисовывается по умолчанию

	    W_L=1;
	    
		// Sound is on unless the stored "Sound" value is exactly "0"; a missing or other value
		// keeps this default.
		O_SoundW=true;
	
}
  
boolean O_SoundW;
byte W_L;
  
		
  /**
   * Converts a design-pixel length to screen pixels with the uniform factor KK, rounded to
   * nearest; at KK 1.5, P(15) is 23 and P(465) is 698.
   */
  public int P(int x)   //*************  здесь идет корректировка размеров экрана  ************
  {
  return Math.round(x*KK);
  }
  
/**
 * Maps a design top edge to the screen: the top is stretched by the height factor KKV, and half
 * the difference between a KKV-high and a KK-high element is added, so the element, drawn at KK
 * times its size, sits centred in its stretched slot. Example: KK 1.5, KKV about 1.684, top 680
 * and height 60 give about 1145.3 plus 5.5, cut to 1150.
 */
public int KKTops(int LTop,int  LHeight){  //растягивание ТОЧЕК по вертикали с НАЧАЛОМ
	return (int)(LTop*KKV+LHeight*(KKV-KK)/2);}

  	/**
  	 * Horizontal twin of KKTops using KKG; when width sets the scale, KKG equals KK and the result
  	 * is just LLeft times KK, so 48 becomes 72 at 1.5.
  	 */
  	public int KKLeft(int LLeft,int  LWidth){//растягивание ТОЧЕК по горизонтали с НАЧАЛОМ
	return (int)(LLeft*KKG+LWidth*(KKG-KK)/2);}	

/**
 * Rescales every stored rectangle in place from design to screen pixels, so it must run exactly
 * once: a second call would scale numbers already scaled. LoadBitmaps, its only caller, runs only
 * on the first draw. Each rectangle keeps its design size times KK, so buttons stay square, while
 * its position follows KKG and KKV.
 */
void RecountXY(){   //пересчёт координат кнопок под размер экрана
	int x1,y1,x2,y2,i;

	// The old corners are copied to x1..y2 first because the new left and top overwrite the fields
	// that the width and height are computed from.
	x1=aBtnExit;y1=bBtnExit;x2=cBtnExit;y2=dBtnExit;
	aBtnExit=KKLeft(x1,x2-x1);bBtnExit=KKTops(y1,y2-y1);
	cBtnExit=(int)(aBtnExit+(x2-x1)*KK);dBtnExit=(int)(bBtnExit+(y2-y1)*KK);

	x1=aBtnLeft;y1=bBtnLeft;x2=cBtnLeft;y2=dBtnLeft;
	aBtnLeft=KKLeft(x1,x2-x1);bBtnLeft=KKTops(y1,y2-y1);
	cBtnLeft=(int)(aBtnLeft+(x2-x1)*KK);dBtnLeft=(int)(bBtnLeft+(y2-y1)*KK);

	x1=aBtnList;y1=bBtnList;x2=cBtnList;y2=dBtnList;
	aBtnList=KKLeft(x1,x2-x1);bBtnList=KKTops(y1,y2-y1);
	cBtnList=(int)(aBtnList+(x2-x1)*KK);dBtnList=(int)(bBtnList+(y2-y1)*KK);

	x1=aBtnStar;y1=bBtnStar;x2=cBtnStar;y2=dBtnStar;
	aBtnStar=KKLeft(x1,x2-x1);bBtnStar=KKTops(y1,y2-y1);
	cBtnStar=(int)(aBtnStar+(x2-x1)*KK);dBtnStar=(int)(bBtnStar+(y2-y1)*KK);

	x1=aBtnRight;y1=bBtnRight;x2=cBtnRight;y2=dBtnRight;
	aBtnRight=KKLeft(x1,x2-x1);bBtnRight=KKTops(y1,y2-y1);
	cBtnRight=(int)(aBtnRight+(x2-x1)*KK);dBtnRight=(int)(bBtnRight+(y2-y1)*KK);

	x1=aBtnBack;y1=bBtnBack;x2=cBtnBack;y2=dBtnBack;
	aBtnBack=KKLeft(x1,x2-x1);bBtnBack=KKTops(y1,y2-y1);
	cBtnBack=(int)(aBtnBack+(x2-x1)*KK);dBtnBack=(int)(bBtnBack+(y2-y1)*KK);

	for(i=1;i<=4;i++){
		x1=aBtnListX[i];x2=cBtnListX[i];
		aBtnListX[i]=KKLeft(x1,x2-x1);
		cBtnListX[i]=(int)(aBtnListX[i]+(x2-x1)*KK);}
	for(i=1;i<=6;i++){
		y1=bBtnListY[i];y2=dBtnListY[i];
		bBtnListY[i]=KKTops(y1,y2-y1);
		dBtnListY[i]=(int)(bBtnListY[i]+(y2-y1)*KK);}

	// These rows are tops only; the number passed is the text height used to centre the line
	// vertically in its stretched slot.
	bAbVer=KKTops(bAbVer,30);
	bAbDate=KKTops(bAbDate,40);
	bAbMe=KKTops(bAbMe,40);
	bAbLink1=KKTops(bAbLink1,18);

	// The link's tap rectangle is scaled the same way as a button rectangle.
	x1=aAbLink3;y1=bAbLink3;x2=cAbLink3;y2=dAbLink3;
	aAbLink3=KKLeft(x1,x2-x1);bAbLink3=KKTops(y1,y2-y1);
	cAbLink3=(int)(aAbLink3+(x2-x1)*KK);dAbLink3=(int)(bAbLink3+(y2-y1)*KK);

	x1=aAbIcon;y1=bAbIcon;x2=cAbIcon;y2=dAbIcon;
	aAbIcon=KKLeft(x1,x2-x1);bAbIcon=KKTops(y1,y2-y1);
	cAbIcon=(int)(aAbIcon+(x2-x1)*KK);dAbIcon=(int)(bAbIcon+(y2-y1)*KK);
} //void RecountXY()
  	
//Загрузка картинок
public void LoadBitmaps(){
	
	 // getMeasuredWidth and getMeasuredHeight hold real values here because LoadBitmaps runs from
	 // onDraw, after the view has been measured and laid out.
	 Wi = getMeasuredWidth();// получаем текущую ширину экрана
	 Hi = getMeasuredHeight();  // получаем текущую высоту экрана	

	 // The offscreen frame has the exact screen size, so DrawPage's coordinates are screen pixels.
	 BMDraw=Bitmap.createBitmap(Wi,Hi, Bitmap.Config.ARGB_8888);

	 KKG=Wi/480f; //множитель ширины						
	 KKV=Hi/760f; //Множитель высоты
	 // The smaller factor keeps the whole 480x760 design on screen; a 1080x1920 screen gives KKG
	 // 2.25 and KKV about 2.526, so KK is 2.25.
	 if(KKG>KKV)KK=KKV;else KK=KKG;

		// Needs KK, KKG and KKV set just above.
		RecountXY(); 
	
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inScaled=false;
		
	    // Needs Wi and Hi set above, since LoadBG sizes BMBG from them.
	    LoadBG();
	    
	    // Each image is decoded once here and kept for the life of the view; all drawing scales
	    // them into destination rectangles, so their pixel sizes do not affect the layout.
	    BMIcon =BitmapFactory.decodeResource(getResources(), R.drawable.ic_icon);//закачка иконки
	    
	    BMTitle1 =BitmapFactory.decodeResource(getResources(), R.drawable.title1);
	    BMTitle2 =BitmapFactory.decodeResource(getResources(), R.drawable.title2);
	    BMTitle3 =BitmapFactory.decodeResource(getResources(), R.drawable.title3);
	    	
	    BMBu01A =BitmapFactory.decodeResource(getResources(), R.drawable.bu01a);
	    BMBu02B =BitmapFactory.decodeResource(getResources(), R.drawable.bu02b);
	    BMBu03V =BitmapFactory.decodeResource(getResources(), R.drawable.bu03v);
	    BMBu04G =BitmapFactory.decodeResource(getResources(), R.drawable.bu04g);
	    BMBu05D =BitmapFactory.decodeResource(getResources(), R.drawable.bu05d);
	    BMBu06E =BitmapFactory.decodeResource(getResources(), R.drawable.bu06e);
	    BMBu07Z =BitmapFactory.decodeResource(getResources(), R.drawable.bu07z);
	    BMBu08I =BitmapFactory.decodeResource(getResources(), R.drawable.bu08i);
	    BMBu09K =BitmapFactory.decodeResource(getResources(), R.drawable.bu09k);
	    BMBu10L =BitmapFactory.decodeResource(getResources(), R.drawable.bu10l);
	    BMBu11M =BitmapFactory.decodeResource(getResources(), R.drawable.bu11m);
	    BMBu12N =BitmapFactory.decodeResource(getResources(), R.drawable.bu12n);
	    BMBu13O =BitmapFactory.decodeResource(getResources(), R.drawable.bu13o);
	    BMBu14P =BitmapFactory.decodeResource(getResources(), R.drawable.bu14p);
	    BMBu15R =BitmapFactory.decodeResource(getResources(), R.drawable.bu15r);
	    BMBu16S =BitmapFactory.decodeResource(getResources(), R.drawable.bu16s);
	    BMBu17T =BitmapFactory.decodeResource(getResources(), R.drawable.bu17t);
	    BMBu18U =BitmapFactory.decodeResource(getResources(), R.drawable.bu18u);
	    BMBu19H =BitmapFactory.decodeResource(getResources(), R.drawable.bu19h);
	    BMBu20C =BitmapFactory.decodeResource(getResources(), R.drawable.bu20c);
	    BMBu21C =BitmapFactory.decodeResource(getResources(), R.drawable.bu21c);
	    BMBu22E =BitmapFactory.decodeResource(getResources(), R.drawable.bu22e);
	    BMBu23Y =BitmapFactory.decodeResource(getResources(), R.drawable.bu23y);
	
	    // BMButton00 is the shared cell image for the picker grid and for the error frame's Ok
	    // button.
	    BMButton00 =BitmapFactory.decodeResource(getResources(), R.drawable.btn_00);
	    BMButtonExit =BitmapFactory.decodeResource(getResources(), R.drawable.btn_exit);
	    BMButtonInfo =BitmapFactory.decodeResource(getResources(), R.drawable.btn_info);
	    BMButtonLeft =BitmapFactory.decodeResource(getResources(), R.drawable.btn_left);
	    BMButtonList =BitmapFactory.decodeResource(getResources(), R.drawable.btn_list);
	    BMButtonRight =BitmapFactory.decodeResource(getResources(), R.drawable.btn_right);
	    BMButtonStar =BitmapFactory.decodeResource(getResources(), R.drawable.btn_star);
	  
	    // Everything is still loaded first; a screen under 480 pixels wide or 760 high then
	    // switches to the error frame, so 480x800 passes while 320x480 fails. The | here is the
	    // non-short-circuit or on booleans.
	    if((Wi<480)|(Hi<760))Mode=8; //экран слишком мал - режим ошибки
	    
} //void LoadBitmaps()

/**
 * Reads the sound switch, the last page and the last mode as strings; a missing key leaves the
 * defaults 0 and 0. The numbers go through parseInt and parseByte, which throw
 * NumberFormatException on text that is not a number; SaveChampions writes only decimal numbers.
 */
void LoadChampions(){
	
    sPref = getSharedPreferences("Champions", MODE_PRIVATE);
    String Opti = sPref.getString("Sound", "");
    if(Opti.equals("1"))O_SoundW=true;
    if(Opti.equals("0"))O_SoundW=false;
         
	SavePage=0; //Страница для сохранения
	SaveMode=0;
    Opti = sPref.getString("SavePage", "");    // вытаскиваем сохраненные значения
    if(!Opti.equals(""))SavePage=Integer.parseInt(Opti);
    Opti = sPref.getString("SaveMode", "");    // вытаскиваем сохраненные значения
    if(!Opti.equals(""))SaveMode=Byte.parseByte(Opti);	 

	// When the stored mode is 8, the live Mode and NPage go back to splash values; onDraw then
	// copies SaveMode into Mode unless LoadBitmaps chose error mode.
	if(SaveMode==8){Mode=0;NPage=0;}//сигнал При ошибке 
    
} //===========void LoadChampions(){
	/**
	 * Writes the sound switch as "1" or "0" and the page and mode as decimal text, then commits
	 * synchronously; DrawPage calls this after every frame.
	 */
	void SaveChampions(){
	    
	    sPref = getSharedPreferences("Champions", MODE_PRIVATE);//объект для сохранений
	    	    
	    SharedPreferences.Editor ed1 = sPref.edit();//объект для редактирования
	    
	    String Opti="0";if(O_SoundW)Opti="1";
	    ed1.putString("Sound", Opti);

		// The same reset as in LoadChampions for a mode of 8; DrawPage only runs when Mode is not
		// 8, so on that path SaveMode is never 8 here.
		if(SaveMode==8){Mode=0;NPage=0;}//сигнал При ошибке
	    
	    ed1.putString("SavePage", SavePage+"");  
   		ed1.putString("SaveMode", SaveMode+"");

	    ed1.commit();		
	    
	} //===========void SaveChampions(){
	
    /**
     * Icon drawn on the about page.
     */
    Bitmap BMIcon;
	/**
	 * Decoded in LoadBitmaps; the BMBu images are the group pictures shared by the quote pages and
	 * the picker grid.
	 */
	Bitmap
	BMTitle1,BMTitle2,BMTitle3,
	//картинки кнопок :
	BMBu01A,BMBu02B,BMBu03V,BMBu04G,BMBu05D,BMBu06E,BMBu07Z,BMBu08I,BMBu09K,BMBu10L,
	BMBu11M,BMBu12N,BMBu13O,BMBu14P,BMBu15R,BMBu16S,BMBu17T,BMBu18U,BMBu19H,BMBu20C,
	BMBu21C,BMBu22E,BMBu23Y,BMButton00,BMButtonExit,BMButtonInfo,BMButtonLeft,BMButtonList,BMButtonRight,BMButtonStar,
	BMLink1,BMLink2,BMLink3,BMLink4,BMLink5;
	 
  /**
   * Reacts only to finger-down events and returns true for every event, so the view keeps getting
   * the rest of each gesture. DoIt starts true and is cleared by the first action that fires, so
   * the tests below form an ordered chain and one tap triggers at most one action; a handled tap
   * plays the click and calls invalidate.
   */
  @Override
public boolean onTouchEvent(MotionEvent event) {//====================Основное при пользовании======================
	 
	if (event.getAction()==MotionEvent.ACTION_DOWN){touchX = event.getX();touchY = event.getY();boolean DoIt=true;
	
	// Clears the pause marker on any finger-down.
	MyStop=0;

	// Any tap on the splash opens page 1; DoIt is cleared so the same tap cannot also hit a button
	// now that Mode is 1.
	if((Mode==0)&DoIt){//нажатие на заставку
	 	 DoIt=false;Mode=1;NPage=1;
	} 
	
	//Кнопки:	 
	if(DoIt&(Mode==1)&(touchX>aBtnExit)&(touchX<cBtnExit)&(touchY>bBtnExit)&(touchY<dBtnExit)){DoIt=false;System.exit(0);}//X
	// Going left from page 1 reaches 0, which switches back to splash mode; from page 59 it
	// returns to page 58.
	if(DoIt&(Mode==1)&(touchX>aBtnLeft)&(touchX<cBtnLeft)&(touchY>bBtnLeft)&(touchY<dBtnLeft)){DoIt=false;NPage--;if(NPage==0)Mode=0;}//<
	// The limit NPage<=58 lets the last quote page step to 59, the about page, and stops there: 58
	// becomes 59, and a tap on 59 does nothing.
	if(DoIt&(Mode==1)&(touchX>aBtnRight)&(touchX<cBtnRight)&(touchY>bBtnRight)&(touchY<dBtnRight)&(NPage<=58)){DoIt=false;NPage++;}//>

	// Opens the picker grid and remembers the page it was opened from in SaveNPage.
	if(DoIt&(Mode==1)&(touchX>aBtnList)&(touchX<cBtnList)&(touchY>bBtnList)&(touchY<dBtnList)){DoIt=false;Mode=3;SaveNPage=NPage;NPage=200;}//Список цитат
	// Returns to the remembered page, or to page 1 when SaveNPage is still 0.
	if(DoIt&(Mode==3)&(touchX>aBtnBack)&(touchX<cBtnBack)&(touchY>bBtnBack)&(touchY<dBtnBack)){DoIt=false;Mode=1;if(SaveNPage!=0)NPage=SaveNPage;else NPage=1;}//Кнопка назад (|<) при просмотре списка цитат
	
	// The loops do not stop after a hit, but cells never overlap: columns are 100 times KKG apart
	// and 64 times KK wide, and KKG is at least KK, so at most one cell matches; rows work the
	// same way with KKV.
	if((Mode==3)&DoIt)
		//выбор в списке
		for (byte i=1;i<=4;i++)
		for (byte j=1;j<=6;j++) 
	 	if((touchX>aBtnListX[i])&(touchX<cBtnListX[i])&(touchY>bBtnListY[j])&(touchY<dBtnListY[j])){
	 	      // Each cell opens the first page of its picture group, and the last cell opens the
	 	      // about page 59.
	 	      DoIt=false;Mode=1;
	 	      
	 	//выбор кнопки         
	 	   if((j==1)&(i==1))NPage=1;
	 	   if((j==1)&(i==2))NPage=4;
	 	   if((j==1)&(i==3))NPage=5;
	 	   if((j==1)&(i==4))NPage=12;
	 	   if((j==2)&(i==1))NPage=13;
	 	   if((j==2)&(i==2))NPage=14;
	 	   if((j==2)&(i==3))NPage=16;
	 	   if((j==2)&(i==4))NPage=17;
	 	   if((j==3)&(i==1))NPage=19;
	 	   if((j==3)&(i==2))NPage=22;
	 	   if((j==3)&(i==3))NPage=23;
	 	   if((j==3)&(i==4))NPage=28;
	 	   if((j==4)&(i==1))NPage=35;
	 	   if((j==4)&(i==2))NPage=36;
	 	   if((j==4)&(i==3))NPage=39;
	 	   if((j==4)&(i==4))NPage=41;
	 	   if((j==5)&(i==1))NPage=44;
	 	   if((j==5)&(i==2))NPage=45;
	 	   if((j==5)&(i==3))NPage=47;
	 	   if((j==5)&(i==4))NPage=48;
	 	   if((j==6)&(i==1))NPage=49;
	 	   if((j==6)&(i==2))NPage=50;
	 	   if((j==6)&(i==3))NPage=52;
	 	   if((j==6)&(i==4))NPage=59;

	 	}

	// The link area is live only in mode 1 on page 59; it hands the address to whatever app
	// handles ACTION_VIEW, and startActivity throws ActivityNotFoundException if none does.
	if(DoIt&(Mode==1)&(touchX>aAbLink3)&(touchX<cAbLink3)&(touchY>bAbLink3)&(touchY<dAbLink3)&(NPage==59)){DoIt=false;String url="http://www.author-site.example/index.html";Intent i = new Intent("android.intent.action.VIEW" );i.setData(Uri.parse(url));startActivity(i);}
		
	// The star button chooses one of two addresses: Math.random()*2+1 lies in [1, 3), and the int
	// cast yields 1 or 2 with equal chance.
	if(DoIt&(Mode==1)&(touchX>aBtnStar)&(touchX<cBtnStar)&(touchY>bBtnStar)&(touchY<dBtnStar)){//ссылаемся
		 	DoIt=false;int MyR=(int)(Math.random()*2+1);String url="";
		 	if(MyR==1)url="http://www.author-site.example/xadds.html";
		 	
		 	if(MyR==2)url="https://www.studio.example/xadds.php"; // 2-я ссылка
		 	
		 	Intent i1 = new Intent("android.intent.action.VIEW" );
		 	i1.setData(Uri.parse(url));startActivity(i1);}

	// Any action that fired plays the click, subject to the sound switch; the error-mode Ok test
	// comes after this, so its exit happens without a click.
	if(!DoIt)Zv_Sound(S_Click);//нажали кнопку
	
	//Кнопка Ок в режиме Error:
	 
	if(DoIt&(Mode==8)&(touchX>xBtnEr)&(touchX<xBtnEr+64)&(touchY>yBtnEr)&(touchY<yBtnEr+64)){DoIt=false;System.exit(0);}//кнопка Ok в режиме Error
	
	//==================
	//перерисовка 
	
	if(!DoIt)invalidate();
	} return true;}//onTouchEvent
            	   
	}//public class GraphicsView extends View{
}

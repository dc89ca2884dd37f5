/*
 * Runs one round of a ball-launching game in an AndEngine scene, then shows ads, a rating prompt
 * or a reload. createScene picks the layout from the saved best count, builds the turning center
 * circle, the queue of numbered balls and any preset sticks, and starts the ad SDKs. Each tap
 * fires the next queue ball, and when it arrives createStick hangs it from the circle on a stick.
 * Stick balls check every frame for contact with queue balls and call die(); placing the last ball
 * calls win(). Both set the shared dead flag, which stops taps, collision checks and labels, then
 * zoom the circle before the ads and the reload.
 */
package com.garletro.twistyball.scene;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.Toast;

import com.applovin.adview.AppLovinInterstitialAd;
import com.chartboost.sdk.Chartboost;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.garletro.twistyball.base.BaseScene;
import com.garletro.twistyball.extras.UserData;
import com.garletro.twistyball.manager.SceneManager;
import com.garletro.twistyball.object.CircleSmall;
import com.unity3d.ads.UnityAds;
import com.vungle.publisher.VunglePub;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.ColorModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.adt.color.Color;
import org.andengine.util.modifier.ease.EaseElasticOut;
import org.andengine.util.modifier.ease.EaseExponentialIn;
import org.andengine.util.modifier.ease.EaseQuintIn;
import org.andengine.util.modifier.ease.EaseQuintOut;

/**
 * Registers itself as the scene touch listener in createScene. AndEngine offers a touch to
 * registered touch areas first. The sound and rating buttons return true, so a tap on them is
 * consumed there and never reaches onSceneTouchEvent to fire a ball.
 */
public class MainMenuScene extends BaseScene implements IOnSceneTouchListener {

    /**
     * Created on the UI thread by loadAdmobInterstitial during createScene and read by
     * showAdmobInterstitial, also on the UI thread. One ad is requested per scene build.
     */
    public InterstitialAd mInterstitialAd;
    /**
     * Built and loaded on the UI thread only when the device reports ICE_CREAM_SANDWICH_MR1 or
     * later. The fallback chain reads it only behind the same version check, so older devices
     * never touch it.
     */
    public com.facebook.ads.InterstitialAd mInterstitialAdFB;
    /**
     * Capacity of the preset stick arrays. No row of previousCirclesStickRotations holds more than
     * six angles, so every level's presets fit.
     */
    private static final int PREVIOUS_MAX_BUBBLE_NUMBER = 10;
    /**
     * Static, rewritten on each createScene. It sizes circles, sticks and circlesStick and bounds
     * every collision loop, so it must equal circles.length during a round.
     */
    private static int CURRENT_BUBBLE_NUMBER = 1;
    /**
     * One-based level index into both tables, set to the saved best count plus one. It also picks
     * the accent color, the turning direction and the rotation pattern. It is not the number shown
     * on screen, which comes from UserData's level counter.
     */
    private static int CURRENT_LEVEL = 1;
    /**
     * True on even levels, which selects the negative-angle rotation patterns in createCircleMain;
     * false on odd levels.
     */
    private static boolean CURRENT_DIRECTION = false;
    /**
     * Seconds added to the duration of every rotation step in createCircleMain, so a larger value
     * slows the circle without changing its path.
     */
    float offsetTime = 0;
    boolean isActive = false;
    int playedCount = 0;
    /**
     * Set once, by die() or win(). From then on the touch handler fires nothing, every stick ball
     * skips its collision check, every number label hides itself, and further die() or win() calls
     * do nothing.
     */
    private boolean dead = false;
    VunglePub vunglePub = VunglePub.getInstance();
    /**
     * Next free slot in sticksPrevious and circlesStickPrevious. After
     * initializePreviousCirclesStick it equals the number of preset sticks on the level.
     */
    int previousStickCount = 0;
    /**
     * Index of the next queue ball to fire. It runs from 0 up to circles.length and is advanced on
     * the tap, before the ball arrives.
     */
    int nextCircle = 0;
    /**
     * False while a fired ball is still moving, so a tap cannot start a second shot before
     * createStick has read nextCircle - 1.
     */
    boolean isCanNewMove = true;

    /**
     * Number of queue balls per level, read at index CURRENT_LEVEL - 1 before the tier bonus that
     * createScene adds.
     */
    private int bubbleNumbers[];

    /**
     * Preset stick angles in degrees, one row per level at index CURRENT_LEVEL - 1.
     */
    private int[][] previousCirclesStickRotations;

    /**
     * Full-screen black rectangles built by transitions(), drawn above the rest of the scene.
     */
    private Rectangle rectangleIn, rectangleOut;
    /**
     * Held as a field so die() can turn it red and win() green.
     */
    Background background;

    /**
     * circleMain is the turning circle that carries every stick; circleBack pulses behind it;
     * sound is the mute toggle.
     */
    AnimatedSprite circleMain, circleBack, sound;
    /**
     * circles is the firing queue. circlesStick holds the ball on each placed stick at the same
     * index as its queue ball. circlesStickPrevious holds the balls on preset sticks by slot.
     */
    CircleSmall circles[], circlesStick[], circlesStickPrevious[];
    /**
     * Parallel to the ball arrays above: sticks[i] carries circlesStick[i], and sticksPrevious[i]
     * carries circlesStickPrevious[i].
     */
    Rectangle sticks[], sticksPrevious[];
    Text title, tap, label, levelLabel, mainLevelT, score, best, scoreBig;
    float pX, pY,  angle,  angleScore;
    int scoreNum;
    /**
     * The rating prompt: a panel sprite with Yes and No buttons as children, over the full-screen
     * cover doYouBack.
     */
    AnimatedSprite doYouLikeBack;
    AnimatedSprite doYouLikeYes;
    AnimatedSprite doYouLikeNo;
    Rectangle doYouBack;


    /**
     * Reads and updates UserData before building anything. The best count fixes CURRENT_LEVEL, and
     * every create call below reads it along with the bubble count, offsetTime and direction, so
     * these statics must be set first. The SDK setup is queued on the UI thread afterwards.
     */
    @Override
    public void createScene() {
        // For level 1 the entry at index 0 is 7, so the first level has seven balls.
        bubbleNumbers = new int[]{
                7, 12, 4, 8, 10, 5, 3, 8, 12, 6, 10, 11, 9, 8, 12, 16, 5, 12, 8, 9, 7, 12, 8, 8, 10, 5, 4,
                8, 12, 6, 8, 10, 7, 5, 11, 5, 4, 8, 12, 7, 9, 10, 6, 8, 10, 6, 10, 8, 14, 8, 10, 12, 8, 8,
                4, 5, 10, 8, 13, 9, 6, 10, 5, 8, 11, 5, 10, 9, 12, 10, 6, 12, 8, 6, 12, 6, 10, 10, 11, 11,
                7, 11, 9, 8, 4, 5, 10, 11, 10, 12, 9, 12, 8, 7, 10, 7, 11, 12, 10, 13, 8, 10, 7, 8, 4, 5,
                10, 13, 9, 14, 7, 12, 8, 7, 10, 7, 11, 14, 8, 12, 9, 7, 8, 8, 11, 5, 12, 12, 7, 6, 8, 12,
                8, 5, 10, 6, 11, 16, 6, 6, 7, 6, 8, 8, 4, 7, 12, 8, 12, 7, 7, 12, 5, 5, 4, 8, 11, 8, 12
                , 6, 6, 6, 9, 7, 4, 5, 10, 9, 13, 6, 7, 12, 6, 8, 4, 5, 10, 8, 12, 8, 7, 6, 8, 8, 4, 5,
                10, 9, 12, 6, 8, 12, 6, 8, 4, 8, 11, 8, 12, 8, 7, 6, 8, 8, 10, 5, 10, 8, 12, 6, 7, 12,
                8, 8, 10, 7, 10, 9, 13, 8, 8, 12, 8, 8, 10, 8, 11, 8, 12, 6, 7, 12, 9, 8, 10, 7, 12, 8,
                12, 7, 8, 12, 8, 8, 10, 5, 10, 9, 12, 6, 7, 12, 8, 8, 10, 5, 10, 8, 12, 6, 8, 12, 9, 8,
                10, 5, 12, 9, 12, 8, 7, 12, 8, 8, 10, 7, 10, 8, 12, 6, 7, 12, 8, 8, 10, 5, 10, 9, 12, 6,
                7, 12, 8, 8, 10, 5, 10, 8, 12, 6
        };

        // createStickPrevious attaches one stick per entry before play starts, and an empty row
        // gives a level with no preset sticks. The table has 100 rows, and the best-count reset
        // below keeps CURRENT_LEVEL at 98 or less, so the lookup stays in range.
        previousCirclesStickRotations = new int[][]{
                {10, 20},
                {10},
                {10, 20, 30, 300, 200, 60},
                {300, 200, 250},
                {50, 150, 200, 350},
                {200, 20, 90, 40, 50},
                {10, 20, 30, 200, 300, 90},
                {250, 350, 50},
                {60, 100},
                {10, 100, 30, 200, 50},
                {50, 60, 70},
                {20},
                {100, 150, 250, 300},
                {150, 160, 250},
                {300, 20},
                {},
                {10, 90, 30, 150, 200, 60},
                {30, 40},
                {300, 250},
                {150, 100, 200, 250},
                {},
                {250},
                {10, 100, 250},
                {150, 250, 350, 100},
                {150, 140, 100},
                {10, 80, 60, 40, 230, 250},
                {0, 20, 200, 40, 70},
                {160, 180, 350, 20},
                {60, 90},
                {10, 20, 200, 40, 50, 60},
                {60, 90, 120, 150},
                {150, 180, 210, 10},
                {250, 160, 80},
                {10, 150, 30, 200, 50, 300},
                {25, 300},
                {10, 20, 150, 160, 50},
                {10, 300, 30, 250, 280, 60},
                {120, 250, 300},
                {200},
                {150, 120, 250},
                {100, 170, 260, 300},
                {20, 120, 300, 350},
                {10, 200, 100, 120, 50},
                {50, 110, 210, 260},
                {110, 240, 260},
                {10, 300, 320, 40, 310, 60},
                {120, 200, 300},
                {200, 300, 100},
                {},
                {50, 100, 150, 250},
                {100, 200, 300},
                {20},
                {200, 300, 150, 160},
                {80, 110, 190, 310},
                {10, 20, 170, 200, 50, 80},
                {10, 20, 30, 120, 50, 60},
                {100, 130, 250, 310},
                {310, 20, 50},
                {30},
                {130, 150, 220},
                {120, 20, 320, 40, 340},
                {230, 240, 250, 350},
                {10, 20, 120, 220, 50, 320},
                {0, 20, 60, 120},
                {60},
                {10, 180, 130, 140, 320, 60},
                {120, 270, 0},
                {0, 160, 300, 340},
                {30},
                {200, 100, 300},
                {10, 200, 30, 100, 50},
                {20, 50},
                {100, 200, 300},
                {10, 400, 30, 40, 300, 60},
                {80},
                {10, 20, 200, 40, 50, 60},
                {100, 200, 210, 230},
                {50, 60, 70, 320},
                {30, 200},
                {300},
                {100, 200, 300, 320},
                {20},
                {100, 150, 300, 320},
                {200, 300, 160},
                {250, 150, 30, 200, 300, 60},
                {10, 20, 30, 40, 50},
                {20},
                {120, 160, 190, 230},
                {230, 300, 100},
                {30},
                {60, 90, 190, 180},
                {60, 150, 200, 300},
                {300, 200, 100, 250},
                {60, 70, 80, 100},
                {10, 100, 30, 40, 300, 60},
                {10, 250, 30, 200, 50},
                {20, 30, 40},
                {20, 30, 250, 300},
                {120, 320, 190},
                {10, 50}
        };

        // restart from level 11 once the predefined levels run out
        if (UserData.getInstance().getBest() > 97) {
            // Only the saved best count is rewritten. The level counter that the screen shows
            // keeps growing, so after the reset the displayed number and the layout index differ.
            UserData.getInstance().setBest(10);
        }
        // Incremented once per createScene call. The ad and rating-prompt schedule in die() and
        // win() reads this count.
        UserData.getInstance().setStartCount(UserData.getInstance().getStartCount() + 1);
        // Worked example: a saved best of 4 gives level 5, which reads index 4 of both tables; a
        // best of 97 gives level 98, the highest this code builds.
        CURRENT_LEVEL = UserData.getInstance().getBest() + 1;
        // Three tiers add balls to the table value. Level 1 uses 7. Level 15 uses
        // bubbleNumbers[14] = 12, plus 1, giving 13. Level 30 uses bubbleNumbers[29] = 6, plus 2,
        // giving 8.
        if (CURRENT_LEVEL < 15) {
            CURRENT_BUBBLE_NUMBER = bubbleNumbers[CURRENT_LEVEL - 1];
        } else if (CURRENT_LEVEL < 25) {
            CURRENT_BUBBLE_NUMBER = bubbleNumbers[CURRENT_LEVEL - 1] + 1;
        } else {
            CURRENT_BUBBLE_NUMBER = bubbleNumbers[CURRENT_LEVEL - 1] + 2;
        }

        // Levels 1 to 9 and from 200 upward add nothing; levels 10 to 199 add one second. For
        // example, the default steady spin takes 5 seconds a turn at level 3 and 6 seconds at
        // level 12.
        if (CURRENT_LEVEL < 10) {
            offsetTime = 0;
        } else if (CURRENT_LEVEL < 25) {
            offsetTime = 1;
        } else if (CURRENT_LEVEL < 75) {
            offsetTime = 1;
        } else if (CURRENT_LEVEL < 120) {
            offsetTime = 1;
        } else if (CURRENT_LEVEL < 200) {
            offsetTime = 1;
        } else {
            offsetTime = 0;
        }

        // Odd levels get false and even levels true. createCircleMain relies on this parity,
        // because its pattern number CURRENT_LEVEL % 80 has the same parity as the level.
        if (CURRENT_LEVEL % 2 == 1) {
            CURRENT_DIRECTION = false;
        } else {
            CURRENT_DIRECTION = true;
        }

        // Sized before any create call. sticks and circlesStick have one slot per queue ball,
        // which createStick fills at that ball's own index. The preset arrays have the fixed
        // capacity.
        sticks = new Rectangle[CURRENT_BUBBLE_NUMBER];
        circlesStick = new CircleSmall[CURRENT_BUBBLE_NUMBER];
        sticksPrevious = new Rectangle[PREVIOUS_MAX_BUBBLE_NUMBER];
        circlesStickPrevious = new CircleSmall[PREVIOUS_MAX_BUBBLE_NUMBER];

        // createCircleMain must come before initializePreviousCirclesStick, which attaches preset
        // sticks to circleMain. Later attaches draw above earlier ones, so the queue balls sit
        // over circleMain and the rating panel over the game.
        createBackground();
        // Taps that hit no touch area are passed to onSceneTouchEvent.
        setOnSceneTouchListener(this);
        // With binding on action down, the move and up events of a gesture that starts on a button
        // go to that button even after the finger leaves it.
        setTouchAreaBindingOnActionDownEnabled(true);
        createTexts();
        createSoundButton();
        createCircleMain();
        createCircleSmall();
        initializePreviousCirclesStick();
        createDoYouLike();

        // vungle video ads
        vunglePub = VunglePub.getInstance();
        // Posted to the Android UI thread with runOnUiThread, like the other SDK setups below, so
        // it may run after createScene has returned.
        activity.runOnUiThread(new Runnable() {
            public void run() {
                vunglePub.init(activity, "YOUR_VUNGLE_APP_ID");
            }
        });

        // Called after every other entity is attached, so the fading black cover draws over the
        // whole scene while it opens.
        transitions();
        //admob interstisial ad loading
        loadAdmobInterstitial();

        // FB interstisial ad loading
        if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
            // Constructs and starts loading the Facebook interstitial on the UI thread. Until this
            // runnable has run, mInterstitialAdFB stays null.
            activity.runOnUiThread(new Runnable() {
                public void run() {
                    mInterstitialAdFB = new com.facebook.ads.InterstitialAd(activity, "YOUR_FB_PLACEMENT_ID");
                    mInterstitialAdFB.loadAd();
                }
            });
        }

        // charboost
        activity.runOnUiThread(new Runnable() {
            public void run() {
                // Starts Chartboost for the activity and caches an interstitial under the same
                // location name that the fallback chains later check with hasInterstitial.
                Chartboost.onStart(activity);
                Chartboost.cacheInterstitial("Default");
            }
        });
    }

    @Override
    public void onBackKeyPressed() {
        // Back goes to the splash logo scene through SceneManager. A round in progress is left
        // without calling die() or win(), so neither counter changes.
        SceneManager.getInstance().loadSplashLogoSceneFromMenu(engine);
    }

    @Override
    public SceneManager.SceneType getSceneType() {
        return SceneManager.SceneType.SCENE_MENU;
    }

    @Override
    public void disposeScene() {
    }

    /**
     * Sets a light grey background, kept in the background field so die() and win() can recolor
     * it. It also starts circleBack, a pulse centered on circleMain's position (225, 520).
     */
    private void createBackground() {
        background = new Background(245f / 255f, 245f / 255f, 245f / 255f);

        this.setBackground(background);

        circleBack = new AnimatedSprite(225, 520, resourcesManager.gCircleBackRegion, vbom);
        this.attachChild(circleBack);

        // Each loop grows circleBack from 0 to 7 times its size over 2 seconds, easing in, then
        // starts again at 0. die() and win() hide it rather than stop it.
        circleBack.registerEntityModifier(new LoopEntityModifier(new ScaleModifier(2, 0, 7, EaseQuintIn.getInstance())));

    }

    private void transitions() {

        // Covers the 450 by 800 screen, centered at (225, 400). It fades from opaque black to
        // clear over half a second as the scene opens.
        rectangleIn = new Rectangle(225, 400, 450, 800, vbom);
        rectangleIn.setColor(0, 0, 0);
        // Color and alpha run together for 0.5 seconds. The finish hook is empty, so the rectangle
        // stays attached but invisible.
        rectangleIn.registerEntityModifier(new ParallelEntityModifier(new ColorModifier(0.5f, Color.BLACK, Color.TRANSPARENT), new AlphaModifier(0.5f, 1, 0)) {

            @Override
            protected void onModifierFinished(IEntity pItem) {
            }

        });
        this.attachChild(rectangleIn);

        rectangleOut = new Rectangle(225, 400, 450, 800, vbom);
        rectangleOut.setColor(0, 0, 0);
        rectangleOut.setAlpha(0);
        this.attachChild(rectangleOut);
    }


    private void createTexts() {

        // Pale strip 55 high at the top of the screen, behind the level caption, the score and the
        // sound button, which all sit near y 770.
        final Rectangle shadowBack = new Rectangle(225, 775, 450, 55, vbom);
        shadowBack.setColor(0.85f, 0.85f, 0.85f);
        shadowBack.setAlpha(0.2f);
        this.attachChild(shadowBack);

        // AndEngine sizes a Text's buffer from its initial string, so the 28-character placeholder
        // lets setText take up to 28 characters later.
        levelLabel = new Text(50, 770, resourcesManager.fTitle, "0000000000000000000000000000", vbom);
        levelLabel.setText("LEVEL:");
        levelLabel.setColor(1, 1, 1);
        this.attachChild(levelLabel);
        levelLabel.setScale(0.5f);


        score = new Text(150, 770, resourcesManager.fTitle, "0000000000000000000000000000", vbom);
        // Shows the saved level counter plus one as "n/1500", not CURRENT_LEVEL. The two can
        // differ, for example after the best count is reset to 10.
        score.setText((UserData.getInstance().getLevel() + 1) + "/1500");
        score.setColor(1, 1, 1);
        this.attachChild(score);
        score.setScale(0.5f);

        // The same three-way accent choice by CURRENT_LEVEL % 3 recurs for the score, the sound
        // button, circleMain and every stick, so a level has one accent color. For example, level
        // 4 leaves remainder 1 and gets (43, 143, 255).
        if (CURRENT_LEVEL % 3 == 0) {
            levelLabel.setColor(89f / 255f, 214f / 255f, 50f / 255f);
        } else if (CURRENT_LEVEL % 3 == 1) {
            levelLabel.setColor(43f / 255f, 143f / 255f, 255f / 255f);
        } else if (CURRENT_LEVEL % 3 == 2) {
            levelLabel.setColor(242f / 255f, 57f / 255f, 98f / 255f);
        }

        if (CURRENT_LEVEL % 3 == 0) {
            score.setColor(89f / 255f, 214f / 255f, 50f / 255f);
        } else if (CURRENT_LEVEL % 3 == 1) {
            score.setColor(43f / 255f, 143f / 255f, 255f / 255f);
        } else if (CURRENT_LEVEL % 3 == 2) {
            score.setColor(242f / 255f, 57f / 255f, 98f / 255f);
        }

    }

    /**
     * Mute toggle in the top right. Tile 0 shows sound on and tile 1 muted, and the muted flag in
     * UserData is checked before every sound this scene plays.
     */
    private void createSoundButton() {

        sound = new AnimatedSprite(410, 770, resourcesManager.gSoundRegion, vbom) {


            @Override
            protected void onManagedUpdate(float pSecondsElapsed) {
                super.onManagedUpdate(pSecondsElapsed);
            }

            public boolean onAreaTouched(TouchEvent pTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                // A press shrinks the button to 90 percent over 0.2 seconds; a move restores it,
                // so dragging undoes the pressed look.
                if (pTouchEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    this.registerEntityModifier(new ScaleModifier(0.2f, 1f, 0.9f));

                }
                if (pTouchEvent.getAction() == MotionEvent.ACTION_MOVE) {
                    this.registerEntityModifier(new ScaleModifier(0.2f, 0.9f, 1f));
                }
                // On release the button grows back. Only when that 0.2-second modifier finishes
                // are the muted flag flipped and the tile swapped.
                if (pTouchEvent.getAction() == MotionEvent.ACTION_UP) {

                    this.registerEntityModifier(new ScaleModifier(0.2f, 0.9f, 1f) {

                        @Override
                        protected void onModifierFinished(IEntity pItem) {
                            super.onModifierFinished(pItem);
                            if (UserData.getInstance().isMuted()) {
                                UserData.getInstance().setMuted(false);
                                sound.setCurrentTileIndex(0);
                            } else {
                                UserData.getInstance().setMuted(true);
                                sound.setCurrentTileIndex(1);
                            }
                        }
                    });

                }
                // Returning true marks the touch as handled, so it does not also reach
                // onSceneTouchEvent and fire a ball.
                return true;
            }

        };
        // Without this registration onAreaTouched is never called.
        this.registerTouchArea(sound);
        // The initial tile follows the saved flag, so the icon is right on every scene build.
        if (UserData.getInstance().isMuted()) {
            sound.setCurrentTileIndex(1);
        } else {
            sound.setCurrentTileIndex(0);
        }
        this.attachChild(sound);

        if (CURRENT_LEVEL % 3 == 0) {
            sound.setColor(89f / 255f, 214f / 255f, 50f / 255f);
        } else if (CURRENT_LEVEL % 3 == 1) {
            sound.setColor(43f / 255f, 143f / 255f, 255f / 255f);
        } else if (CURRENT_LEVEL % 3 == 2) {
            sound.setColor(242f / 255f, 57f / 255f, 98f / 255f);
        }

    }

    private void createCircleMain() {

        // The turning circle at (225, 520). Every stick, placed or preset, is its child, so all
        // sticks turn with it. It is anchored at its middle, so the rotation and the zoom in die()
        // and win() are about the center.
        circleMain = new AnimatedSprite(225, 520, resourcesManager.gMainRegion, vbom);
        circleMain.setAnchorCenter(0.5f, 0.5f);
        this.attachChild(circleMain);

        if (CURRENT_LEVEL % 3 == 0) {
            circleMain.setColor(89f / 255f, 214f / 255f, 50f / 255f);
        } else if (CURRENT_LEVEL % 3 == 1) {
            circleMain.setColor(43f / 255f, 143f / 255f, 255f / 255f);
        } else if (CURRENT_LEVEL % 3 == 2) {
            circleMain.setColor(242f / 255f, 57f / 255f, 98f / 255f);
        }

        // Reduces the level number to the range 0 to 79. Levels with the same remainder, such as 2
        // and 82, get the same motion.
        int pattern = CURRENT_LEVEL % 80;


        // Every branch loops a rotation that starts at 0 and ends at 0 or a full turn, so each
        // loop restarts without a visible jump. In the sequences, each rotation step is followed
        // by a 0.6-second pulse to 1.05 times the size and back, while the circle holds still.
        if (CURRENT_DIRECTION == true) {

            if (pattern == 2 ||
                    pattern == 16 ||
                    pattern == 50 ||
                    pattern == 60 ||
                    pattern == 28
                    ) {
                // Steady spin of one full negative turn every offsetTime + 5 seconds: 5 seconds at
                // level 2 and 6 seconds at level 16.
                circleMain.registerEntityModifier(new LoopEntityModifier(
                        new RotationModifier(offsetTime + 5, 0, -360)));
            } else if (pattern == 52) {
                // Cycle at level 52, where offsetTime is 1: 6 s to -680, pulse, 6 s easing out to
                // -1000, pulse, 11 s easing back to 0, pulse. That is 23 s of turning plus 1.8 s
                // of pulses.
                circleMain.registerEntityModifier(new LoopEntityModifier(
                        new SequenceEntityModifier(
                                new RotationModifier(offsetTime + 5, 0, -680),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 5, -680, -1000, EaseQuintOut.getInstance()),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 10, -1000, 0, EaseQuintOut.getInstance()),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f)
                        )));
            } else if (pattern == 38) {
                circleMain.registerEntityModifier(new LoopEntityModifier(
                        new SequenceEntityModifier(
                                new RotationModifier(offsetTime + 8, 0, -680, EaseQuintOut.getInstance()),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 3, -680, -720),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 8, -720, 0, EaseQuintOut.getInstance()),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f)
                        )));
            } else if (pattern == 42) {
                // At level 42: 11 s easing out to -720, two full turns, then a pulse, then 7 s
                // back to 0 at constant speed and a pulse, giving a 19.2-second cycle.
                circleMain.registerEntityModifier(new LoopEntityModifier(
                        new SequenceEntityModifier(
                                new RotationModifier(offsetTime + 10, 0, -720, EaseQuintOut.getInstance()),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 6, -720, 0),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f)
                        )));
            } else if (pattern == 26) {
                circleMain.registerEntityModifier(new LoopEntityModifier(
                        new SequenceEntityModifier(
                                new RotationModifier(offsetTime + 11, 0, -500, EaseQuintOut.getInstance()),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 4, -500, -300),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 7, -300, -2000),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 9, -2000, 0),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f)
                        )));
            } else if (pattern == 80) {
                circleMain.registerEntityModifier(new LoopEntityModifier(
                        new SequenceEntityModifier(
                                new RotationModifier(offsetTime + 5, 0, -500, EaseQuintOut.getInstance()),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 2, -500, 0),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 5, 0, -400, EaseQuintOut.getInstance()),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 4, -400, 0),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f)
                        )));
            } else if (pattern == 30) {
                // Swings through zero: to -720, back to -360, forward through 0 to +360, then back
                // to 0, so the sense of rotation reverses twice per cycle.
                circleMain.registerEntityModifier(new LoopEntityModifier(
                        new SequenceEntityModifier(
                                new RotationModifier(offsetTime + 10, 0, -720, EaseQuintOut.getInstance()),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 5, -720, -360, EaseQuintOut.getInstance()),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 10, -360, 360),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 5, 360, 0),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f)
                        )));
            } else if (pattern == 34) {
                circleMain.registerEntityModifier(new LoopEntityModifier(
                        new SequenceEntityModifier(
                                new RotationModifier(offsetTime + 4, 0, -180, EaseQuintOut.getInstance()),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 5, -180, 180, EaseQuintOut.getInstance()),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 13, 180, -2000),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 8, -2000, 0),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f)

                        )));
            } else if (pattern == 32) {
                circleMain.registerEntityModifier(new LoopEntityModifier(
                        new SequenceEntityModifier(
                                new RotationModifier(offsetTime + 9, 0, -680),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 3, -680, -1000),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 8, -1000, 0),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f)
                        )));
            } else if (pattern == 54) {
                circleMain.registerEntityModifier(new LoopEntityModifier(
                        new SequenceEntityModifier(
                                new RotationModifier(offsetTime + 5, 0, -680),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 3, -680, -720),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 5, -720, 0),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f)
                        )));
            } else if (pattern == 36) {
                circleMain.registerEntityModifier(new LoopEntityModifier(
                        new SequenceEntityModifier(
                                new RotationModifier(offsetTime + 5, 0, -500),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 5, -500, -720),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 5, -720, 0),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f)
                        )));
            } else if (pattern == 8) {
                circleMain.registerEntityModifier(new LoopEntityModifier(
                        new SequenceEntityModifier(
                                new RotationModifier(offsetTime + 6, 0, -600),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 3, -600, -720),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 6, -720, 0),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f)
                        )));
            } else if (pattern == 56) {
                circleMain.registerEntityModifier(new LoopEntityModifier(
                        new SequenceEntityModifier(
                                new RotationModifier(offsetTime + 6, 0, -720),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 6, -720, 0),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f)
                        )));
            } else if (pattern == 68) {
                circleMain.registerEntityModifier(new LoopEntityModifier(
                        new SequenceEntityModifier(
                                new RotationModifier(offsetTime + 5, 0, -720),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 5, -720, 0),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f)
                        )));
            } else if (pattern == 58) {
                circleMain.registerEntityModifier(new LoopEntityModifier(
                        new SequenceEntityModifier(
                                new RotationModifier(offsetTime + 4, 0, -720),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 6, -720, 0),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f)
                        )));
            } else if (pattern == 40) {
                circleMain.registerEntityModifier(new LoopEntityModifier(
                        new SequenceEntityModifier(
                                new RotationModifier(offsetTime + 2, 0, -360),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 4, -360, 0),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f)
                        )));
            } else if (pattern == 78) {
                circleMain.registerEntityModifier(new LoopEntityModifier(
                        new SequenceEntityModifier(
                                new RotationModifier(offsetTime + 4, 0, -360),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 3, -360, 0),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f)
                        )));
            } else if (pattern == 4) {
                circleMain.registerEntityModifier(new LoopEntityModifier(
                        new SequenceEntityModifier(
                                new RotationModifier(offsetTime + 4, 0, -360),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 4, -360, 0),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f)
                        )));
            } else if (pattern == 46) {
                circleMain.registerEntityModifier(new LoopEntityModifier(
                        new SequenceEntityModifier(
                                new RotationModifier(offsetTime + 5, 0, -360),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 5, -360, 0),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f)
                        )));
            } else if (pattern == 48) {
                circleMain.registerEntityModifier(new LoopEntityModifier(
                        new SequenceEntityModifier(
                                new RotationModifier(offsetTime + 8, 0, -500),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 4, -500, -300),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 7, -300, -2000),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 9, -2000, 0),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f)
                        )));
            } else if (pattern == 76) {
                circleMain.registerEntityModifier(new LoopEntityModifier(
                        new SequenceEntityModifier(
                                new RotationModifier(offsetTime + 8, 0, -1500),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 5, -1500, -500),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 7, -500, -1500),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 6, -1500, 0),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f)
                        )));
            } else if (pattern == 62) {
                circleMain.registerEntityModifier(new LoopEntityModifier(
                        new SequenceEntityModifier(
                                new RotationModifier(offsetTime + 10, 0, -1500),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 6, -1500, -500),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 6, -500, -1000),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 5, -1000, 0),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f)
                        )));

            } else if (pattern == 10) {
                circleMain.registerEntityModifier(new LoopEntityModifier(
                        new SequenceEntityModifier(
                                new RotationModifier(offsetTime + 7, 0, -1000),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 4, -1000, -500),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 4, -500, -1000),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 7, -1000, 0),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f)
                        )));
            } else if (pattern == 70) {
                circleMain.registerEntityModifier(new LoopEntityModifier(
                        new SequenceEntityModifier(
                                new RotationModifier(offsetTime + 4, 0, -500),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 2, -500, 0),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 4, 0, -400),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 4, -400, 0),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f)
                        )));
            } else if (pattern == 12) {
                circleMain.registerEntityModifier(new LoopEntityModifier(
                        new SequenceEntityModifier(
                                new RotationModifier(offsetTime + 3, 0, -500),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 2, -500, -600),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 4, -600, -1000),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 8, -1000, 0),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f)
                        )));
            } else if (pattern == 14) {
                circleMain.registerEntityModifier(new LoopEntityModifier(
                        new SequenceEntityModifier(
                                new RotationModifier(offsetTime + 2, 0, -180),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 1, -180, -360),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 5, -360, -20),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 4, -20, 0),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f)

                        )));
            } else if (pattern == 64) {
                circleMain.registerEntityModifier(new LoopEntityModifier(
                        new SequenceEntityModifier(
                                new RotationModifier(offsetTime + 10, 0, -1500),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 3, -1500, -1000),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 8, -1000, -300),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 2, -300, 0),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f)
                        )));
            } else if (pattern == 74) {
                circleMain.registerEntityModifier(new LoopEntityModifier(
                        new SequenceEntityModifier(
                                new RotationModifier(offsetTime + 6, 0, -720),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 3, -720, -700),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 8, -700, 20),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 2, 20, 0),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f)
                        )));
            } else if (pattern == 66) {
                circleMain.registerEntityModifier(new LoopEntityModifier(
                        new SequenceEntityModifier(
                                new RotationModifier(offsetTime + 6, 0, -720),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 3, -720, -360),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 6, -360, 360),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 3, 360, 0),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f)
                        )));
            } else if (pattern == 18) {
                circleMain.registerEntityModifier(new LoopEntityModifier(
                        new SequenceEntityModifier(
                                new RotationModifier(offsetTime + 10, 0, -720),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 5, -720, -360),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 10, -360, 360),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 5, 360, 0),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f)
                        )));
            } else if (pattern == 24) {
                circleMain.registerEntityModifier(new LoopEntityModifier(
                        new SequenceEntityModifier(
                                new RotationModifier(offsetTime + 3, 0, -270),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 4, -270, -90),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 4, -90, -270),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 4, -270, 0),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f)
                        )));
            } else if (pattern == 72) {
                circleMain.registerEntityModifier(new LoopEntityModifier(
                        new SequenceEntityModifier(
                                new RotationModifier(offsetTime + 2, 0, -90),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 2, -90, 0),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 5, 0, -360),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 3, -360, 0),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f)
                        )));
            } else if (pattern == 20) {
                circleMain.registerEntityModifier(new LoopEntityModifier(
                        new SequenceEntityModifier(
                                new RotationModifier(offsetTime + 2, 0, -90),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 5, -90, 90),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 5, 90, -270),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 3, -270, 0),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f)
                        )));
            } else if (pattern == 22) {
                circleMain.registerEntityModifier(new LoopEntityModifier(
                        new SequenceEntityModifier(
                                new RotationModifier(offsetTime + 3, 0, -180),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 5, -180, 180),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 13, 180, -2000),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 8, -2000, 0),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f)
                        )));
            } else {
                // Every even pattern not listed above, such as 6, 44, or 0 at level 80, spins
                // steadily like the first branch.
                circleMain.registerEntityModifier(new LoopEntityModifier(
                        new RotationModifier(offsetTime + 5, 0, -360)));
            }
        } else {
            if (pattern == 1 ||
                    pattern == 3 ||
                    pattern == 5 ||
                    pattern == 25 ||
                    pattern == 35 ||
                    pattern == 57 ||
                    pattern == 43
                    ) {
                // Mirror of the even branch with positive angles. These seven odd patterns spin
                // steadily; level 3, for example, makes one turn every 5 seconds.
                circleMain.registerEntityModifier(new LoopEntityModifier(
                        new RotationModifier(offsetTime + 5, 0, 360)));
            } else if (pattern == 71) {
                circleMain.registerEntityModifier(new LoopEntityModifier(
                        new SequenceEntityModifier(
                                new RotationModifier(offsetTime + 5, 0, 680),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 5, 680, 1000, EaseQuintOut.getInstance()),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 10, 1000, 0, EaseQuintOut.getInstance()),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f)

                        )));
            } else if (pattern == 69) {
                circleMain.registerEntityModifier(new LoopEntityModifier(
                        new SequenceEntityModifier(
                                new RotationModifier(offsetTime + 8, 0, 680, EaseQuintOut.getInstance()),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 3, 680, 720),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 8, 720, 0, EaseQuintOut.getInstance()),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f)
                        )));
            } else if (pattern == 59) {
                // Level 59 mirrors level 42 with positive angles: 11 s easing to 720, pulse, 7 s
                // back, pulse, a 19.2-second cycle.
                circleMain.registerEntityModifier(new LoopEntityModifier(
                        new SequenceEntityModifier(
                                new RotationModifier(offsetTime + 10, 0, 720, EaseQuintOut.getInstance()),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 6, 720, 0),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f)
                        )));
            } else if (pattern == 61) {
                circleMain.registerEntityModifier(new LoopEntityModifier(
                        new SequenceEntityModifier(
                                new RotationModifier(offsetTime + 11, 0, 500, EaseQuintOut.getInstance()),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 4, 500, 300),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 7, 300, 2000),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 9, 2000, 0),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f)
                        )));
            } else if (pattern == 63) {
                circleMain.registerEntityModifier(new LoopEntityModifier(
                        new SequenceEntityModifier(
                                new RotationModifier(offsetTime + 5, 0, 500, EaseQuintOut.getInstance()),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 2, 500, 0),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 5, 0, 400, EaseQuintOut.getInstance()),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 4, 400, 0),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f)
                        )));
            } else if (pattern == 65) {
                circleMain.registerEntityModifier(new LoopEntityModifier(
                        new SequenceEntityModifier(
                                new RotationModifier(offsetTime + 10, 0, 720, EaseQuintOut.getInstance()),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 5, 720, 360, EaseQuintOut.getInstance()),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 10, 360, -360),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 5, -360, 0),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f)
                        )));
            } else if (pattern == 67) {
                circleMain.registerEntityModifier(new LoopEntityModifier(
                        new SequenceEntityModifier(
                                new RotationModifier(offsetTime + 3, 0, 180, EaseQuintOut.getInstance()),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 5, 180, -180, EaseQuintOut.getInstance()),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 13, -180, 2000),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 8, 2000, 0),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f)
                        )));
            } else if (pattern == 73) {
                circleMain.registerEntityModifier(new LoopEntityModifier(
                        new SequenceEntityModifier(
                                new RotationModifier(offsetTime + 5, 0, 680),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 1, 680, 1000),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 6, 1000, 0),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f)
                        )));
            } else if (pattern == 53) {
                circleMain.registerEntityModifier(new LoopEntityModifier(
                        new SequenceEntityModifier(
                                new RotationModifier(offsetTime + 5, 0, 680),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 3, 680, 720),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 5, 720, 0),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f)
                        )));
            } else if (pattern == 55) {
                circleMain.registerEntityModifier(new LoopEntityModifier(
                        new SequenceEntityModifier(
                                new RotationModifier(offsetTime + 5, 0, 500),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 5, 500, 720),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 5, 720, 0),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f)
                        )));
            } else if (pattern == 51) {
                circleMain.registerEntityModifier(new LoopEntityModifier(
                        new SequenceEntityModifier(
                                new RotationModifier(offsetTime + 6, 0, 600),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 3, 600, 720),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 6, 720, 0),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f)
                        )));
            } else if (pattern == 13) {
                // At level 13, offsetTime is 1, so the circle makes two turns out in 7 s and two
                // back in 7 s, with a pulse after each, a 15.2-second cycle.
                circleMain.registerEntityModifier(new LoopEntityModifier(
                        new SequenceEntityModifier(
                                new RotationModifier(offsetTime + 6, 0, 720),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 6, 720, 0),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f)
                        )));
            } else if (pattern == 19) {
                circleMain.registerEntityModifier(new LoopEntityModifier(
                        new SequenceEntityModifier(
                                new RotationModifier(offsetTime + 5, 0, 720),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 5, 720, 0),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f)
                        )));
            } else if (pattern == 49) {
                circleMain.registerEntityModifier(new LoopEntityModifier(
                        new SequenceEntityModifier(
                                new RotationModifier(offsetTime + 4, 0, 720),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 4, 720, 0),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f)
                        )));
            } else if (pattern == 15) {
                circleMain.registerEntityModifier(new LoopEntityModifier(
                        new SequenceEntityModifier(
                                new RotationModifier(offsetTime + 2, 0, 360),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 4, 360, 0),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f)
                        )));
            } else if (pattern == 47) {
                circleMain.registerEntityModifier(new LoopEntityModifier(
                        new SequenceEntityModifier(
                                new RotationModifier(offsetTime + 4, 0, 360),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 3, 360, 0),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f)
                        )));
            } else if (pattern == 45) {
                circleMain.registerEntityModifier(new LoopEntityModifier(
                        new SequenceEntityModifier(
                                new RotationModifier(offsetTime + 4, 0, 360),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 4, 360, 0),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f)
                        )));
            } else if (pattern == 73) {
                circleMain.registerEntityModifier(new LoopEntityModifier(
                        new SequenceEntityModifier(
                                new RotationModifier(offsetTime + 5, 0, 360),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 5, 360, 0),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f)
                        )));
            } else if (pattern == 17) {
                circleMain.registerEntityModifier(new LoopEntityModifier(
                        new SequenceEntityModifier(
                                new RotationModifier(offsetTime + 8, 0, 500),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 4, 500, 300),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 7, 300, 2000),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 9, 2000, 0),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f)
                        )));
            } else if (pattern == 41) {
                circleMain.registerEntityModifier(new LoopEntityModifier(
                        new SequenceEntityModifier(
                                new RotationModifier(offsetTime + 12, 0, 1500),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 5, 1500, 500),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 7, 500, 1500),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 6, 1500, 0),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f)
                        )));
            } else if (pattern == 39) {
                circleMain.registerEntityModifier(new LoopEntityModifier(
                        new SequenceEntityModifier(
                                new RotationModifier(offsetTime + 12, 0, 1500),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 8, 1500, 500),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 6, 500, 1000),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 5, 1000, 0),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f)
                        )));
            } else if (pattern == 21) {
                circleMain.registerEntityModifier(new LoopEntityModifier(
                        new SequenceEntityModifier(
                                new RotationModifier(offsetTime + 7, 0, 1000),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 4, 1000, 500),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 4, 500, 1000),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 7, 1000, 0),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f)
                        )));
            } else if (pattern == 23) {
                circleMain.registerEntityModifier(new LoopEntityModifier(
                        new SequenceEntityModifier(
                                new RotationModifier(offsetTime + 4, 0, 500),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 6, 500, 0),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 4, 0, 400),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 5, 400, 0),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f)
                        )));
            } else if (pattern == 37) {
                circleMain.registerEntityModifier(new LoopEntityModifier(
                        new SequenceEntityModifier(
                                new RotationModifier(offsetTime + 3, 0, 500),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 2, 500, 600),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 4, 600, 1000),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 8, 1000, 0),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f)
                        )));
            } else if (pattern == 79) {
                circleMain.registerEntityModifier(new LoopEntityModifier(
                        new SequenceEntityModifier(
                                new RotationModifier(offsetTime + 2, 0, 180),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 1, 180, 360),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 5, 360, 20),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 4, 20, 0),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f)
                        )));
            } else if (pattern == 27) {
                circleMain.registerEntityModifier(new LoopEntityModifier(
                        new SequenceEntityModifier(
                                new RotationModifier(offsetTime + 10, 0, 1500),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 3, 1500, 1000),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 8, 1000, 300),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 2, 300, 0),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f)
                        )));
            } else if (pattern == 29) {
                circleMain.registerEntityModifier(new LoopEntityModifier(
                        new SequenceEntityModifier(
                                new RotationModifier(offsetTime + 6, 0, 720),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 3, 720, 700),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 8, 700, -20),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 2, -20, 0),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f)
                        )));
            } else if (pattern == 33) {
                circleMain.registerEntityModifier(new LoopEntityModifier(
                        new SequenceEntityModifier(
                                new RotationModifier(offsetTime + 6, 0, 720),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 3, 720, 360),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 6, 360, -360),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 3, -360, 0),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f)
                        )));
            } else if (pattern == 31) {
                circleMain.registerEntityModifier(new LoopEntityModifier(
                        new SequenceEntityModifier(
                                new RotationModifier(offsetTime + 10, 0, 720),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 5, 720, 360),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 10, 360, -360),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 5, -360, 0),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f)
                        )));
            } else if (pattern == 77) {
                circleMain.registerEntityModifier(new LoopEntityModifier(
                        new SequenceEntityModifier(
                                new RotationModifier(offsetTime + 2, 0, 270),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 2, 270, 90),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 2, 90, 270),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 3, 270, 0),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f)
                        )));
            } else if (pattern == 11) {
                circleMain.registerEntityModifier(new LoopEntityModifier(
                        new SequenceEntityModifier(
                                new RotationModifier(offsetTime + 2, 0, 90),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 2, 90, 0),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 5, 0, 360),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 3, 360, 0),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f)
                        )));
            } else if (pattern == 9) {
                circleMain.registerEntityModifier(new LoopEntityModifier(
                        new SequenceEntityModifier(
                                new RotationModifier(offsetTime + 2, 0, 90),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 5, 90, -90),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 5, -90, 270),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 3, 270, 0),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f)
                        )));
            } else if  (pattern == 7) {
                circleMain.registerEntityModifier(new LoopEntityModifier(
                        new SequenceEntityModifier(
                                new RotationModifier(offsetTime + 3, 0, 180),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 5, 180, -180),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 13, -180, 2000),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f),
                                new RotationModifier(offsetTime + 8, 2000, 0),
                                new ScaleModifier(0.3f, 1, 1.05f),
                                new ScaleModifier(0.3f, 1.05f, 1f)

                        )));
            } else {
                // Every odd pattern not listed above, such as 75, spins steadily with positive
                // angles.
                circleMain.registerEntityModifier(new LoopEntityModifier(
                        new RotationModifier(offsetTime + 5, 0, 360)));
            }
        }




        // Shows the saved level counter plus one at circleMain's center. It is a scene child, not
        // a child of circleMain, so it stays upright while the circle turns. die() and win() hide
        // it.
        mainLevelT = new Text(225, 520, resourcesManager.fTitle, "0000000000000000000000000000", vbom);
        mainLevelT.setText((UserData.getInstance().getLevel() + 1) +"");
        mainLevelT.setColor(Color.BLACK);
        this.attachChild(mainLevelT);


    }

    /**
     * Builds the firing queue in a column on x 225 below circleMain. Index 0 is fired first, and
     * each ball carries its 1-based number as a child label.
     */
    private void createCircleSmall() {


        circles = new CircleSmall[CURRENT_BUBBLE_NUMBER];
        for (int i = 0; i < CURRENT_BUBBLE_NUMBER; i++) {

            // Balls stack downward 35 apart: index 0 at y 200, index 1 at 165, index 9 at -115.
            // Long queues start below the visible screen and move up 35 with each shot.
            float pY = 200 - (35 * i);
            circles[i] = new CircleSmall(225, pY, resourcesManager.gNewRegion.deepCopy(), vbom);
            this.attachChild(circles[i]);
            circles[i].attachChild(createTextSmall((i + 1), false));
            // Eight-color palette by index % 8, so ball 9 at index 8 repeats ball 1's color.
            // createStick uses the same table for the ball it puts on the stick.
            if (i % 8 == 0) {
                circles[i].setColor(174f / 255f, 214f / 255f, 44f / 255f);
            } else if (i % 8 == 1) {
                circles[i].setColor(216f / 255f, 14f / 255f, 54f / 255f);
            } else if (i % 8 == 2) {
                circles[i].setColor(6f / 255f, 88f / 255f, 236f / 255f);
            } else if (i % 8 == 3) {
                circles[i].setColor(255f / 255f, 16f / 255f, 255f / 255f);
            } else if (i % 8 == 4) {
                circles[i].setColor(74f / 255f, 239f / 255f, 214f / 255f);
            } else if (i % 8 == 5) {
                circles[i].setColor(238f / 255f, 228f / 255f, 75f / 255f);
            } else if (i % 8 == 6) {
                circles[i].setColor(114f / 255f, 75f / 255f, 238f / 255f);
            } else if (i % 8 == 7) {
                circles[i].setColor(238f / 255f, 75f / 255f, 198f / 255f);
            }

        }

    }

    /**
     * Turns the fired ball at index into a stick on circleMain. The queue ball is parked, a stick
     * with a matching ball is attached, and the stick's label triggers win() when it was the last
     * ball.
     */
    private void createStick(final int index) {

        // The queue ball is not detached, and the collision loops keep checking every entry of
        // circles. So it is hidden, shrunk to zero and moved to (-500, -500), away from any stick
        // ball.
        circles[index].setVisible(false);
        circles[index].setScale(0);
        circles[index].setPosition(-500, -500);

        // The stick is 3 wide and 200 tall in circleMain's local space and pivots about its top
        // middle, rotation center (0.5, 1). Its ball and number label sit at its lower end.
        sticks[index] = new Rectangle(62.5f, -37.5f, 3f, 200, vbom);
        sticks[index].setColor(1, 1, 1);
        sticks[index].setRotationCenter(0.5f, 1f);
        // Attached to circleMain before the rotation below is read, so from here on it turns with
        // the circle.
        circleMain.attachChild(sticks[index]);

        if (index % 8 == 0) {
            circles[index].setColor(174f / 255f, 214f / 255f, 44f / 255f);
        } else if (index % 8 == 1) {
            circles[index].setColor(216f / 255f, 14f / 255f, 54f / 255f);
        } else if (index % 8 == 2) {
            circles[index].setColor(6f / 255f, 88f / 255f, 236f / 255f);
        } else if (index % 8 == 3) {
            circles[index].setColor(255f / 255f, 16f / 255f, 255f / 255f);
        } else if (index % 8 == 4) {
            circles[index].setColor(74f / 255f, 239f / 255f, 214f / 255f);
        } else if (index % 8 == 5) {
            circles[index].setColor(238f / 255f, 228f / 255f, 75f / 255f);
        } else if (index % 8 == 6) {
            circles[index].setColor(114f / 255f, 75f / 255f, 238f / 255f);
        } else if (index % 8 == 7) {
            circles[index].setColor(238f / 255f, 75f / 255f, 198f / 255f);
        }


        // The stick takes the level accent from the same % 3 rule as circleMain, so every stick on
        // a level matches.
        if (CURRENT_LEVEL % 3 == 0) {
            sticks[index].setColor(89f / 255f, 214f / 255f, 50f / 255f);
        } else if (CURRENT_LEVEL % 3 == 1) {
            sticks[index].setColor(43f / 255f, 143f / 255f, 255f / 255f);
        } else if (CURRENT_LEVEL % 3 == 2) {
            sticks[index].setColor(242f / 255f, 57f / 255f, 98f / 255f);
        }


        // The ball sits at the stick's lower end. Its update hook ends the round on contact with
        // any ball in circles, including the next ball in flight.
        circlesStick[index] = new CircleSmall(sticks[index].getWidth() / 2, 0, resourcesManager.gNewRegion.deepCopy(), vbom) {
            @Override
            protected void onManagedUpdate(float pSecondsElapsed) {
                super.onManagedUpdate(pSecondsElapsed);
                if (dead) {
                    return;
                } else {
                    for (int i = 0; i < CURRENT_BUBBLE_NUMBER; i++) {
                        // The loop does not stop after a hit and can call die() several times in
                        // one frame. The dead check in die() lets only the first call act.
                        if (this.collidesWith(circles[i])) {
                            die();
                        }
                    }
                }
            }
        };
        // The next step sets the stick's rotation to minus circleMain's current angle, which
        // cancels the parent's turn. If circleMain is at 250 degrees, the stick gets -250 and
        // hangs straight down toward the queue, where the ball arrived.
        sticks[index].attachChild(circlesStick[index]);

        // stick rotations
        sticks[index].setRotation(-circleMain.getRotation());

        // Colors the stick ball with the same index % 8 entry its queue ball had, so ball 3 keeps
        // its color on the circle.
        if (index % 8 == 0) {
            circlesStick[index].setColor(174f / 255f, 214f / 255f, 44f / 255f);
        } else if (index % 8 == 1) {
            circlesStick[index].setColor(216f / 255f, 14f / 255f, 54f / 255f);
        } else if (index % 8 == 2) {
            circlesStick[index].setColor(6f / 255f, 88f / 255f, 236f / 255f);
        } else if (index % 8 == 3) {
            circlesStick[index].setColor(255f / 255f, 16f / 255f, 255f / 255f);
        } else if (index % 8 == 4) {
            circlesStick[index].setColor(74f / 255f, 239f / 255f, 214f / 255f);
        } else if (index % 8 == 5) {
            circlesStick[index].setColor(238f / 255f, 228f / 255f, 75f / 255f);
        } else if (index % 8 == 6) {
            circlesStick[index].setColor(114f / 255f, 75f / 255f, 238f / 255f);
        } else if (index % 8 == 7) {
            circlesStick[index].setColor(238f / 255f, 75f / 255f, 198f / 255f);
        }

        // This label call is also where placing the last ball leads to win(), through the check in
        // createTextSmall.
        sticks[index].attachChild(createTextSmall((index + 1), true));

        // A click plays for every placed ball unless muted.
        if (!UserData.getInstance().isMuted()) {
            resourcesManager.clickSound.play();
        }

    }

    /**
     * Adds one preset stick at tempAngle degrees to circleMain, in slot previousStickCount.
     * circleMain has not turned yet when createScene runs this, so the angle is used as given, with
     * no counter-rotation.
     */
    private void createStickPrevious(int tempAngle) {


        // The preset stick has the same size, position and pivot as a placed stick and goes in the
        // next free slot. PREVIOUS_MAX_BUBBLE_NUMBER caps the number of slots.
        sticksPrevious[previousStickCount] = new Rectangle(62.5f, -37.5f, 3f, 200, vbom);
        sticksPrevious[previousStickCount].setColor(1, 1, 1);
        sticksPrevious[previousStickCount].setRotationCenter(0.5f, 1f);
        circleMain.attachChild(sticksPrevious[previousStickCount]);

        if (CURRENT_LEVEL % 3 == 0) {
            sticksPrevious[previousStickCount].setColor(89f / 255f, 214f / 255f, 50f / 255f);
        } else if (CURRENT_LEVEL % 3 == 1) {
            sticksPrevious[previousStickCount].setColor(43f / 255f, 143f / 255f, 255f / 255f);
        } else if (CURRENT_LEVEL % 3 == 2) {
            sticksPrevious[previousStickCount].setColor(242f / 255f, 57f / 255f, 98f / 255f);
        }


        // Preset balls run the same contact check as placed ones, so a preset stick is an obstacle
        // from the first frame.
        circlesStickPrevious[previousStickCount] = new CircleSmall(sticksPrevious[nextCircle].getWidth() / 2, 0, resourcesManager.gNewRegion.deepCopy(), vbom) {
            @Override
            protected void onManagedUpdate(float pSecondsElapsed) {
                super.onManagedUpdate(pSecondsElapsed);
                if (dead) {
                    return;
                } else {
                    for (int i = 0; i < CURRENT_BUBBLE_NUMBER; i++) {
                        if (this.collidesWith(circles[i])) {
                            die();
                        }
                    }
                }
            }
        };
        // The rotation set next is the table angle itself. Level 2, for example, gets one preset
        // stick turned 10 degrees from the hanging position.
        sticksPrevious[previousStickCount].attachChild(circlesStickPrevious[previousStickCount]);

        // previous stick rotations
        sticksPrevious[previousStickCount].setRotation(tempAngle);

        // Palette by slot, so a level's first preset ball gets the index 0 color, the second the
        // index 1 color, and so on.
        if (previousStickCount % 8 == 0) {
            circlesStickPrevious[previousStickCount].setColor(174f / 255f, 214f / 255f, 44f / 255f);
        } else if (previousStickCount % 8 == 1) {
            circlesStickPrevious[previousStickCount].setColor(216f / 255f, 14f / 255f, 54f / 255f);
        } else if (previousStickCount % 8 == 2) {
            circlesStickPrevious[previousStickCount].setColor(6f / 255f, 88f / 255f, 236f / 255f);
        } else if (previousStickCount % 8 == 3) {
            circlesStickPrevious[previousStickCount].setColor(255f / 255f, 16f / 255f, 255f / 255f);
        } else if (previousStickCount % 8 == 4) {
            circlesStickPrevious[previousStickCount].setColor(74f / 255f, 239f / 255f, 214f / 255f);
        } else if (previousStickCount % 8 == 5) {
            circlesStickPrevious[previousStickCount].setColor(238f / 255f, 228f / 255f, 75f / 255f);
        } else if (previousStickCount % 8 == 6) {
            circlesStickPrevious[previousStickCount].setColor(114f / 255f, 75f / 255f, 238f / 255f);
        } else if (previousStickCount % 8 == 7) {
            circlesStickPrevious[previousStickCount].setColor(238f / 255f, 75f / 255f, 198f / 255f);
        }
        // Advanced last, so the next call fills the next slot.
        previousStickCount++;
    }

    /**
     * One createStickPrevious call per angle in the level's row. An empty row, as for levels 16,
     * 21 and 49, adds no sticks.
     */
    private void initializePreviousCirclesStick() {
        for (int i = 0; i < previousCirclesStickRotations[CURRENT_LEVEL - 1].length; i++) {
            createStickPrevious(previousCirclesStickRotations[CURRENT_LEVEL - 1][i]);
        }
    }

    /**
     * Number label for ball number, counted from 1. The on-stick label sits at the stick's
     * bottom-left origin next to its ball; the queue label is offset (15, 15) inside the ball.
     * Both hide once dead is set.
     */
    private Text createTextSmall(final int number, boolean typeOnStick) {
        Text numberText;
        if (typeOnStick) {
            // nextCircle was already advanced on the tap, so it equals circles.length only when
            // the ball just turned into a stick is the last one. win() then runs before the new
            // stick ball gets its first update, and the dead flag it sets makes that ball's
            // collision check return at once.
            if (nextCircle >= circles.length) {
                win();
            }


            numberText = new Text(0, 0, resourcesManager.fTitle, "0000000000000000000000000000", vbom) {
                @Override
                protected void onManagedUpdate(float pSecondsElapsed) {
                    super.onManagedUpdate(pSecondsElapsed);
                    if (dead) {
                        this.setVisible(false);
                    }
                }
            };

            numberText.setText(number + "");
            numberText.setScale(0.4f);
            numberText.setColor(Color.BLACK);
        } else {
            numberText = new Text(15, 15, resourcesManager.fTitle, "0000000000000000000000000000", vbom) {
                @Override
                protected void onManagedUpdate(float pSecondsElapsed) {
                    super.onManagedUpdate(pSecondsElapsed);
                    if (dead) {
                        this.setVisible(false);
                    }
                }
            };
            numberText.setText(number + "");
            numberText.setScale(0.4f);
            numberText.setColor(Color.BLACK);
        }
        return numberText;
    }

    /**
     * Ends a round as lost. The saved counters are not changed, so the scene built next replays
     * the same CURRENT_LEVEL.
     */
    private void die() {
        // Stick balls can call die() repeatedly, even in the same frame, and win() may already
        // have run. This check lets only the first end-of-round call act.
        if (!dead) {
            dead = true;
            // A red background marks a loss; win() uses green.
            background.setColor(1, 0, 0);
            // Removes the looping rotation, so the circle stops turning and the zoom below is its
            // only modifier.
            circleMain.clearEntityModifiers();
            mainLevelT.setVisible(false);
            circleBack.setVisible(false);
            // Zooms circleMain and its sticks from 1 to 15 times the size over 0.9 seconds, slow
            // at first and then fast. The ad and reload logic runs when the zoom finishes.
            circleMain.registerEntityModifier(new ScaleModifier(0.9f, 1f, 15f, EaseExponentialIn.getInstance()) {
                @Override
                protected void onModifierFinished(IEntity pItem) {
                    // Ads are spaced by start count: % 15 == 14 (14, 29, 44) tries Unity
                    // Ads; otherwise % 5 == 4 (4, 9, 19, 24) tries the interstitial chain. 29
                    // matches both rules and only gets Unity Ads. If Unity Ads is not ready on its
                    // turn, nothing is shown.
                    super.onModifierFinished(pItem);
                    // ADS ON GAME END
                    if (UserData.getInstance().getStartCount() % 15 == 14) {
                        if (UnityAds.isReady()) {
                            UnityAds.show(activity);
                        }
                    }  else if (UserData.getInstance().getStartCount() % 5 == 4) {
                            showAdmobInterstitial();

                    }

                    // The rating prompt comes on starts 3, 13, 23 and so on until liked, when
                    // online; none of these is also an ad turn. When this branch is taken the scene
                    // is not reloaded here; the prompt's buttons do that.
                    if (UserData.getInstance().getStartCount() % 10 == 3 && !UserData.getInstance().isLiked() && isDataAvailable()) {
                        showDoYouLike();
                    } else {
                        SceneManager.getInstance().loadMenuSceneFromSelf(engine);
                    }
                }
            });
            // The loss sound plays unless muted.
            if (!UserData.getInstance().isMuted()) {
                resourcesManager.dieSound.play();
            }
        }

    }

    /**
     * Ends a round as won. It is reached from createTextSmall when the last queue ball becomes a
     * stick.
     */
    private void win() {
        // If a die() call in an earlier frame already set dead, the win is not counted.
        if (!dead) {

            // Both counters grow: a best of 4 becomes 5, so the next createScene builds level 6.
            // The level counter drives the numbers shown on screen.
            UserData.getInstance().setBest(UserData.getInstance().getBest() + 1);
            UserData.getInstance().setLevel(UserData.getInstance().getLevel() + 1);
            dead = true;
            circleBack.setVisible(false);
            background.setColor(0, 1, 0);
            circleMain.clearEntityModifiers();
            mainLevelT.setVisible(false);
            // The same 0.9-second zoom as in die(), so both endings look alike apart from the
            // background color and the sound.
            circleMain.registerEntityModifier(new ScaleModifier(0.9f, 1f, 15f, EaseExponentialIn.getInstance()) {
                @Override
                protected void onModifierFinished(IEntity pItem) {
                    // The schedule reads the start count bumped in createScene, so a round that
                    // ends on the fourteenth scene build tries Unity Ads whether it was won or
                    // lost.
                    super.onModifierFinished(pItem);
                    // ADS ON GAME END
                    if (UserData.getInstance().getStartCount() % 15 == 14) {
                        if (UnityAds.isReady()) {
                            UnityAds.show(activity);
                        }
                    }  else if (UserData.getInstance().getStartCount() % 5 == 4) {
                        showAdmobInterstitial();

                    }

                    // After a win too, the rating prompt takes the place of the reload on prompt
                    // turns; the Yes and No buttons then reload.
                    if (UserData.getInstance().getStartCount() % 10 == 3 && !UserData.getInstance().isLiked() && isDataAvailable()) {
                        showDoYouLike();
                    } else {
                        SceneManager.getInstance().loadMenuSceneFromSelf(engine);
                    }
                }
            });
            if (!UserData.getInstance().isMuted()) {
                resourcesManager.winSound.play();
            }
        }
    }

    /**
     * Builds the rating prompt hidden: a black cover at scale 0 and alpha 0, and a panel held
     * above the 800-high screen at y 960 that carries the Yes and No buttons. showDoYouLike
     * reveals both.
     */
    private void createDoYouLike() {
        doYouBack = new Rectangle(225, 400, 450, 800, vbom);
        doYouBack.setColor(0, 0, 0);
        doYouBack.setScale(0);
        doYouBack.setAlpha(0);
        this.attachChild(doYouBack);

        doYouLikeBack = new AnimatedSprite(225, 960, resourcesManager.gDoyoulikeRegion, vbom);
        this.attachChild(doYouLikeBack);

        // Yes button at (120, 45) inside the panel, showing tile 0 of the button region. While the
        // panel sits at y 960 it is off the screen and cannot be tapped.
        doYouLikeYes = new AnimatedSprite(120, 45, resourcesManager.gDoyoulikeButtonsRegion, vbom) {


            @Override
            protected void onManagedUpdate(float pSecondsElapsed) {
                super.onManagedUpdate(pSecondsElapsed);
            }

            public boolean onAreaTouched(TouchEvent pTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                if (pTouchEvent.getAction() == MotionEvent.ACTION_DOWN) {

                    this.registerEntityModifier(new ScaleModifier(0.1f, 1f, 1.1f));
                }
                if (pTouchEvent.getAction() == MotionEvent.ACTION_MOVE) {
                    this.registerEntityModifier(new ScaleModifier(0.1f, 1.1f, 1f));
                }
                if (pTouchEvent.getAction() == MotionEvent.ACTION_UP) {
                    this.registerEntityModifier(new ScaleModifier(0.1f, 1.1f, 1f) {
                        @Override
                        protected void onModifierFinished(IEntity pItem) {
                            super.onModifierFinished(pItem);
                            // Connectivity is checked again on release, because it may have
                            // dropped since the prompt opened.
                            if (isDataAvailable()) {
                                isActive = false;
                                // Marks the prompt as answered, so the liked check in die() and
                                // win() skips it from now on.
                                UserData.getInstance().setLike(true);
                                doYouBack.registerEntityModifier(new AlphaModifier(0.3f, 1, 0));
                                // Starts a 0.3-second slide off to y -160, but setScale(0) on the
                                // next line hides the panel at once.
                                doYouLikeBack.registerEntityModifier(new MoveYModifier(0.3f, 400, -160, EaseQuintOut.getInstance()));
                                doYouLikeBack.setScale(0);
                                Uri address = Uri.parse("https://play.google.com/store/apps/details?id=com.garletro.twistyball");
                                Intent openlink = new Intent(Intent.ACTION_VIEW, address);
                                // Hands the address to the system with ACTION_VIEW, which opens it
                                // in an app that can show it. The scene reload is requested right
                                // after.
                                resourcesManager.activity.startActivity(openlink);
                                SceneManager.getInstance().loadMenuSceneFromSelf(engine);
                            } else {
                                // When offline, nothing is saved or reloaded and the prompt stays
                                // up, so the player can tap again.
                                warningText(400, 430, "ERROR: No Internet Connection!");
                            }

                        }

                    });

                }
                return true;
            }

        };
        this.registerTouchArea(doYouLikeYes);
        doYouLikeYes.setCurrentTileIndex(0);
        doYouLikeBack.attachChild(doYouLikeYes);


        // No button at (320, 45), showing tile 1 of its own copy of the button region. It closes
        // the prompt without a network check.
        doYouLikeNo = new AnimatedSprite(320, 45, resourcesManager.gDoyoulikeButtonsRegion.deepCopy(), vbom) {


            @Override
            protected void onManagedUpdate(float pSecondsElapsed) {
                super.onManagedUpdate(pSecondsElapsed);
            }

            public boolean onAreaTouched(TouchEvent pTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                if (pTouchEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    this.registerEntityModifier(new ScaleModifier(0.1f, 1f, 1.1f));
                }
                if (pTouchEvent.getAction() == MotionEvent.ACTION_MOVE) {
                    this.registerEntityModifier(new ScaleModifier(0.1f, 1.1f, 1f));
                }
                if (pTouchEvent.getAction() == MotionEvent.ACTION_UP) {
                    this.registerEntityModifier(new ScaleModifier(0.1f, 1.1f, 1f) {
                        @Override
                        protected void onModifierFinished(IEntity pItem) {
                            super.onModifierFinished(pItem);

                            isActive = false;
                            // Declining also sets liked, so the prompt is not offered again
                            // whichever button was chosen.
                            UserData.getInstance().setLike(true);
                            doYouBack.registerEntityModifier(new AlphaModifier(0.3f, 1, 0));
                            // Slides the panel off over 1 second, slower than the Yes path, while
                            // the reload is requested at once.
                            doYouLikeBack.registerEntityModifier(new MoveYModifier(1, 400, -160, EaseQuintOut.getInstance()));
                            SceneManager.getInstance().loadMenuSceneFromSelf(engine);
                        }

                    });

                }
                return true;
            }

        };
        this.registerTouchArea(doYouLikeNo);
        doYouLikeNo.setCurrentTileIndex(1);
        doYouLikeBack.attachChild(doYouLikeNo);

    }

    /**
     * Checks liked and connectivity again. It then sets the cover back to scale 1 and fades it in
     * over 0.3 seconds, while the panel drops from y 960 to 400 over 2 seconds with an elastic
     * overshoot. Taps outside the buttons still reach onSceneTouchEvent, but dead is already set,
     * so they fire nothing.
     */
    private void showDoYouLike() {
        if (!UserData.getInstance().isLiked() && isDataAvailable()) {
            doYouBack.setScale(1);
            doYouBack.registerEntityModifier(new AlphaModifier(0.3f, 0, 1));
            doYouLikeBack.registerEntityModifier(new MoveYModifier(2, 960, 400, EaseElasticOut.getInstance()));
        }
    }

    /**
     * The toast is built and shown on the UI thread, because Android toasts need a thread with a
     * Looper and the engine callbacks that call warningText may run on another thread.
     */
    private void warningText(final int x, final int y, final String t) {
        activity.runOnUiThread(new Runnable() {
            public void run() {
                Toast toast = Toast.makeText(activity, t, Toast.LENGTH_SHORT);
                // With bottom-left gravity, x and y are offsets from the lower-left corner, so
                // (400, 430) places the toast right of and above that corner.
                toast.setGravity(Gravity.BOTTOM | Gravity.LEFT, x, y);
                toast.show();
            }
        });
    }

    @Override
    public void onPauseScene() {
       // Forwards pause to the VunglePub instance set up in createScene; onResumeScene forwards
       // the matching resume.
       vunglePub.onPause();

    }

    @Override
    public void onResumeScene() {
        vunglePub.onResume();
    }



    /**
     * Online means there is an active network that is connected or still connecting, so a
     * connection in progress counts as available. With no active network, getActiveNetworkInfo
     * returns null and the result is false.
     */
    private boolean isDataAvailable() {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }

    @Override
    public boolean onResultScene(final int requestCode, final int resultCode, final Intent data) {
        // Returns false, so activity results, such as coming back from the store page, are not
        // handled by this scene.
        return false;
    }

    @Override
    public void onDestroyScene() {

    }

    /**
     * Fires at most one ball per down event. Move and up events do nothing here but are still
     * reported as handled by the final return.
     */
    @Override
    public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
        if (pSceneTouchEvent.isActionDown()) {
            // Blocked after the round ends, once every ball has been fired, and while a ball is
            // still in flight.
            if (!dead && nextCircle < circles.length && isCanNewMove) {
                isCanNewMove = false;
                // The next ball travels from its queue position to y 320 in 0.2 seconds. When it
                // arrives, createStick replaces it with a stick on circleMain.
                circles[nextCircle].registerEntityModifier(new MoveYModifier(0.2f, circles[nextCircle].getY(), 320) {

                    @Override
                    protected void onModifierStarted(IEntity pItem) {
                        super.onModifierStarted(pItem);

                    }

                    @Override
                    protected void onModifierFinished(IEntity pItem) {
                        super.onModifierFinished(pItem);
                        // nextCircle was advanced right after this shot started, and isCanNewMove
                        // has blocked every tap since, so nextCircle - 1 is always the ball that
                        // just arrived.
                        createStick(nextCircle - 1);
                        isCanNewMove = true;
                    }
                });
                // Every ball from nextCircle onward moves up 35, one queue slot as laid out in
                // createCircleSmall. The following ball therefore reaches y 200, the firing spot;
                // index 1, for example, goes from 165 to 200.
                for (int i = nextCircle; i < CURRENT_BUBBLE_NUMBER; i++) {
                    circles[i].registerEntityModifier(new MoveYModifier(0.2f, circles[i].getY(), circles[i].getY() + 35));

                }

                // nextCircle is advanced at once, not when the ball arrives; the finish callback
                // relies on this.
                nextCircle++;
            }
        }

        if (pSceneTouchEvent.isActionMove()) {
        }

        if (pSceneTouchEvent.isActionUp()) {

        }
        return true;
    }

    /**
     * Creates and requests the AdMob interstitial on the UI thread, once per scene build. The ad
     * waits in mInterstitialAd until an ad turn in die() or win() shows it.
     */
    private void loadAdmobInterstitial() {
        resourcesManager.activity.runOnUiThread(new Runnable() {
            public void run() {

                mInterstitialAd = new InterstitialAd(activity);
                mInterstitialAd.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_UNIT_ID");
                AdRequest adRequestInter = new AdRequest.Builder().build();
                // The load callback is empty. showAdmobInterstitial checks isLoaded when an ad is
                // due instead of reacting to this event.
                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {

                    }
                });

                mInterstitialAd.loadAd(adRequestInter);
            }
        });
    }

    /**
     * Shows the AdMob ad if it has finished loading; otherwise it falls back to the chain in
     * showFullAdFBCharboostApplovinRevmob. Both run on the UI thread.
     */
    private void showAdmobInterstitial() {

        resourcesManager.activity.runOnUiThread(new Runnable() {
            public void run() {
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    showFullAdFBCharboostApplovinRevmob();
                }
            }
        });
    }

    /**
     * Shows at most one interstitial: the cached Chartboost one if present, else AppLovin's if
     * ready, else nothing.
     */
    public void showFullAdCharboostApplovinRevmob() {
        if (Chartboost.hasInterstitial("Default")) {
            Chartboost.showInterstitial("Default");
        } else if (AppLovinInterstitialAd.isAdReadyToDisplay(activity)) {
            AppLovinInterstitialAd.show(activity);
        }
    }

    /**
     * On ICE_CREAM_SANDWICH_MR1 and later the order is the Facebook ad built in createScene, then
     * Chartboost, then AppLovin. Older devices go straight to Chartboost and AppLovin, so the
     * Facebook field is read only on versions where it was created. At most one ad is shown, and
     * none if nothing is ready.
     */
    public void showFullAdFBCharboostApplovinRevmob() {
        if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
            if (mInterstitialAdFB.isAdLoaded()) {
                mInterstitialAdFB.show();
            } else if (Chartboost.hasInterstitial("Default")) {
                Chartboost.showInterstitial("Default");
            } else if (AppLovinInterstitialAd.isAdReadyToDisplay(activity)) {
                AppLovinInterstitialAd.show(activity);
            }
        }  else if (Chartboost.hasInterstitial("Default")) {
            Chartboost.showInterstitial("Default");
        } else if (AppLovinInterstitialAd.isAdReadyToDisplay(activity)) {
            AppLovinInterstitialAd.show(activity);
        }
    }


}

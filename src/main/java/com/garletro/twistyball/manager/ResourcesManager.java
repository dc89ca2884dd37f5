/*
 * Process-wide holder for the engine, activity, camera and vertex buffer manager, and for the
 * textures, fonts and sounds built from them. prepareManager must run before any load method,
 * since each one dereferences activity or engine. Graphics are packed into buildable atlases from
 * assets and each font gets its own texture. The splash-logo load also checks external storage for
 * an image, stores the result in UserData's server flag, and loads that image only when the flag
 * is true.
 */
package com.garletro.twistyball.manager;

import android.graphics.Color;
import android.os.Environment;

import com.garletro.twistyball.GameActivity;
import com.garletro.twistyball.extras.UserData;

import java.io.File;
import java.io.IOException;

import org.andengine.audio.music.Music;
import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.Engine;
import org.andengine.engine.camera.BoundCamera;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.FileBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder.TextureAtlasBuilderException;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.texture.region.TextureRegionFactory;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.debug.Debug;

public class ResourcesManager {
	// ---------------------------------------------
	// VARIABLES
	// ---------------------------------------------

	private static final ResourcesManager INSTANCE = new ResourcesManager();

	/**
	 * These four stay null until prepareManager assigns them.
	 */
	public Engine engine;
	public GameActivity activity;
	public BoundCamera camera;
	public VertexBufferObjectManager vbom;

	public Font fLoading;
	public Font fTitle;
	public Font fScore;
	public Font fScore2;
	public Font fContent;

	// logo
	BitmapTextureAtlas texture;
	public ITiledTextureRegion splashRegion;
	public ITiledTextureRegion gDoyoulikeRegion;
	public ITiledTextureRegion gDoyoulikeButtonsRegion;
	public ITextureRegion textureRegion;
	public ITiledTextureRegion gMainRegion;
	public ITiledTextureRegion gNewRegion;
	public ITiledTextureRegion gSoundRegion;
	public ITiledTextureRegion gCircleBackRegion;
	public ITiledTextureRegion sCircle;
	public ITiledTextureRegion sCircleButton;
	public ITiledTextureRegion sMenu;

	public ITiledTextureRegion sAdIcon;
	public ITiledTextureRegion sAdIcon2;
	public ITiledTextureRegion sAdIcon3;
	public ITiledTextureRegion sAdIcon4;

	public ITiledTextureRegion sAdDownload;
	public ITiledTextureRegion sAdExit;

	public ITiledTextureRegion sSoundRegion;

	/**
	 * Each atlas is created by its load method; the load and unload helpers below act on whichever
	 * atlas the latest call created.
	 */
	private BuildableBitmapTextureAtlas splashTextureAtlas;
	private BuildableBitmapTextureAtlas splashLogoTextureAtlas;
	private BuildableBitmapTextureAtlas splashLogoTextureAtlas2;
	private BuildableBitmapTextureAtlas menuTextureAtlas;

	public Music backgroundMusic;
	public Sound dieSound;
	public Sound winSound;
	public Sound clickSound;
	public Sound arcSound;

	// ---------------------------------------------
	// CLASS LOGIC
	// ---------------------------------------------

	public void loadMenuResources() {
		// Graphics and fonts set separate asset base paths, so their order does not change which
		// files are read.
		loadMenuGraphics();
		loadMenuFonts();
	}

	/**
	 * Also loads the sound effects; calling both this and loadMenuResources builds the fonts
	 * twice, replacing fLoading and fTitle.
	 */
	public void loadSplashLogoResources() {
		loadSplashLogoGraphics();
		loadMenuAudio();
		loadMenuFonts();
	}

	private void loadMenuGraphics() {
		// The base path is global to the factory, so it must be set right before the
		// createTiledFromAsset calls that read from gfx/menu/.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/menu/");
		menuTextureAtlas = new BuildableBitmapTextureAtlas(
				activity.getTextureManager(), 1024, 1024,
				TextureOptions.BILINEAR);
		// Column and row counts set the frames: 1,1 is a single frame, 1,2 two frames stacked in
		// one column.
		gDoyoulikeRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(menuTextureAtlas, activity,
						"doulike.png", 1, 1);

		gDoyoulikeButtonsRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(menuTextureAtlas, activity,
						"doulikeButtons.png", 1, 2);

		gMainRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(menuTextureAtlas, activity,
						"main.png", 1, 1);

		gNewRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(menuTextureAtlas, activity,
						"new.png", 1, 1);

		gSoundRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(menuTextureAtlas, activity,
						"sound.png", 1, 2);

		gCircleBackRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(menuTextureAtlas, activity,
						"circleBack.png", 1, 1);

		try {
			// build packs every region into the 1024x1024 atlas with one pixel of border spacing,
			// source spacing and padding; it must succeed before load uploads the atlas, and if it
			// throws, the error is logged and nothing is loaded.
			this.menuTextureAtlas
					.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(
							1, 1, 1));
			this.menuTextureAtlas.load();
		} catch (TextureAtlasBuilderException e) {
			Debug.e(e);
		}
	}

	private void loadSplashLogoGraphics() {
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/splashLogo/");
		splashLogoTextureAtlas = new BuildableBitmapTextureAtlas(
				activity.getTextureManager(), 1024, 1024,
				TextureOptions.BILINEAR);
		// This second atlas holds only ad2.png and is built and loaded on its own below.
		splashLogoTextureAtlas2 = new BuildableBitmapTextureAtlas(
				activity.getTextureManager(), 1024, 1024,
				TextureOptions.BILINEAR);
		sCircle = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
				splashLogoTextureAtlas, activity, "circle.png", 1, 1);

		sCircleButton = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
				splashLogoTextureAtlas, activity,
				"circleButton.png", 1, 1);

		sMenu = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
				splashLogoTextureAtlas, activity, "menuButtons.png", 1, 3);

		sSoundRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(splashLogoTextureAtlas, activity,
						"sound.png", 1, 2);

		sAdIcon = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(splashLogoTextureAtlas, activity,
						"ad.png", 1, 1);

		sAdDownload = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(splashLogoTextureAtlas, activity,
						"download.png", 1, 1);

		sAdExit = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(splashLogoTextureAtlas, activity,
						"exit.png", 1, 1);

		sAdIcon2 = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(splashLogoTextureAtlas2, activity,
						"ad2.png", 1, 1);

		sAdIcon3 = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(splashLogoTextureAtlas, activity,
						"ad3.png", 1, 1);

		sAdIcon4 = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(splashLogoTextureAtlas, activity,
						"ad4.png", 1, 1);
		
		texture = new BitmapTextureAtlas(activity.getTextureManager(), 1024, 1024,
				TextureOptions.DEFAULT);

		// The optional image is read from saved_images/a1.png under external storage, not from the
		// assets.
		String root = Environment.getExternalStorageDirectory()
				.getAbsolutePath();
		File imageFile = new File(root + "/saved_images/" + "a1"
				+ ".png");
		// The file's existence alone decides the server flag; UserData.init must already have run,
		// because setServer writes through its editor.
		if (imageFile.exists()) {
			UserData.getInstance().setServer(true);

			FileBitmapTextureAtlasSource fileTextureSource = FileBitmapTextureAtlasSource
					.create(imageFile);
			// The file image is placed at the origin (0,0) of its own texture.
			textureRegion = TextureRegionFactory.createFromSource(texture,
					fileTextureSource, 0, 0, false);
		} else {
			// textureRegion keeps its previous value, null on the first call, and the file texture
			// is not loaded.
			UserData.getInstance().setServer(false);

		}

		try {
			this.splashLogoTextureAtlas
					.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(
							1, 1, 1));
			this.splashLogoTextureAtlas.load();

			// Reached only when the first atlas built; a failure there skips this atlas and the
			// file texture too.
			this.splashLogoTextureAtlas2
					.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(
							1, 1, 1));
			this.splashLogoTextureAtlas2.load();

			// Reads back the flag set above, so the file texture is loaded exactly when the image
			// was found.
			if (UserData.getInstance().getServer())
				texture.load();
		} catch (TextureAtlasBuilderException e) {
			Debug.e(e);
		}
	}

	private void loadMenuFonts() {
		// FontFactory keeps its own base path, separate from the bitmap factory's.
		FontFactory.setAssetBasePath("font/");

		// Each font gets its own 256x256 texture with premultiplied alpha.
		final ITexture mainFontTexture1 = new BitmapTextureAtlas(
				activity.getTextureManager(), 256, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);

		final ITexture mainFontTexture3 = new BitmapTextureAtlas(
				activity.getTextureManager(), 256, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);

		// Size 24, antialiased, white fill, stroke width 0.
		fLoading = FontFactory.createStrokeFromAsset(
				activity.getFontManager(), mainFontTexture3,
				activity.getAssets(), "loading.ttf", 24, true, Color.WHITE, 0,
				Color.WHITE);

		// Size 60, antialiased, white fill, transparent stroke of width 0.
		fTitle = FontFactory.createStrokeFromAsset(activity.getFontManager(),
				mainFontTexture1, activity.getAssets(), "a.ttf", 60, true,
				Color.WHITE, 0, Color.TRANSPARENT);

		fLoading.load();
		fTitle.load();
	}

	/**
	 * Requires loadMenuResources to have run, since menuTextureAtlas is null before that.
	 */
	public void unloadMenuTextures() {
		menuTextureAtlas.unload();
	}

	/**
	 * Acts on splashLogoTextureAtlas alone; the second atlas and the file texture stay loaded.
	 */
	public void unloadSplashLogoTextures() {
		splashLogoTextureAtlas.unload();
	}

	public void loadMenuTextures() {
		menuTextureAtlas.load();
	}

	public void loadSplashLogoTextures() {
		splashLogoTextureAtlas.load();
	}

	private void loadMenuAudio() {
		try {
			// All three sounds share one try, so if one asset fails to open, those after it are
			// not created and keep their prior values, null on the first load.
			dieSound = SoundFactory.createSoundFromAsset(engine.getSoundManager(),
					activity.getApplicationContext(), "mfx/die.wav");
			winSound = SoundFactory.createSoundFromAsset(engine.getSoundManager(),
					activity.getApplicationContext(), "mfx/win.wav");
			clickSound = SoundFactory.createSoundFromAsset(engine
					.getSoundManager(), activity.getApplicationContext(), "mfx/click.ogg");
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Needs activity from prepareManager; the other graphics loaders set their own base paths, so
	 * this gfx/ setting does not leak into them.
	 */
	public void loadSplashScreen() {
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		splashTextureAtlas = new BuildableBitmapTextureAtlas(
				activity.getTextureManager(), 1024, 1024,
				TextureOptions.BILINEAR);
		splashRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(splashTextureAtlas, activity,
						"splash.png", 1, 1);
		try {
			this.splashTextureAtlas
					.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(
							1, 1, 1));
			this.splashTextureAtlas.load();
		} catch (TextureAtlasBuilderException e) {
			Debug.e(e);
		}
	}

	public void unloadSplashScreen() {
		splashTextureAtlas.unload();
		// Cleared so nothing keeps using a region whose texture is unloaded; loadSplashScreen must
		// run again before reuse.
		splashRegion = null;
	}

	/**
	 * @param engine
	 * @param activity
	 * @param camera
	 * @param vbom
	 * <br>
	 * <br>
	 *            We use this method at beginning of game loading, to prepare
	 *            Resources Manager
	 */
	public static void prepareManager(Engine engine, GameActivity activity,
			BoundCamera camera, VertexBufferObjectManager vbom) {
		// Writes straight onto the singleton; a second call replaces all four references.
		getInstance().engine = engine;
		getInstance().activity = activity;
		getInstance().camera = camera;
		getInstance().vbom = vbom;
	}

	// ---------------------------------------------
	// GETTERS AND SETTERS
	// ---------------------------------------------

	public static ResourcesManager getInstance() {
		return INSTANCE;
	}

}

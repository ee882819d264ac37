/*
 * Supplies square ImageView thumbnails for a Gallery from an array of image resource ids, decoding
 * them through ImageLoaderTask. getView creates or recycles a view and then calls loadThumbnail.
 * loadThumbnail either shows a cached bitmap at once, or shows the placeholder wrapped in an
 * AsyncDrawable and starts a task for that id. Item objects and ids are fixed values; only the
 * count and the position index matter.
 */
package app.lessons;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import com.torvivan.hindikidsapp.GalleryStyleable;
import com.torvivan.hindikidsapp.R;

import app.images.ImageLoaderTask;

class ThumbnailAdapter extends BaseAdapter
{
	/**
	 * Decoded when the first fresh view is created; loadThumbnail hands it to each AsyncDrawable,
	 * so getView sets it before loading a new view's image.
	 */
	Bitmap placeholder;
	BitmapFactory.Options decodeOptions;
	private Context context;
	int  backgroundRes;
	/**
	 * Reference length, the screen height in both fragments shown; each thumbnail is size/5 pixels
	 * on each side.
	 */
	int size;
	int[]  images;
	
	public ThumbnailAdapter(Context context , int[] images,int size)	{
		this.context = context;
		this.images = images;
		this.size = size;
		// the options to use when decoding a thumbnail
		decodeOptions = new BitmapFactory.Options();
		
		// Reads the first attribute of the gallery item style; 0 is used when the theme does not
		// define it, and setBackgroundResource(0) then leaves the item with no background.
		TypedArray typedAttrs = context.obtainStyledAttributes(GalleryStyleable.galleryItemAttrs);
		backgroundRes = typedAttrs.getResourceId(0, 0);
		typedAttrs.recycle();
	}
	
	public void loadThumbnail(int imageId, final ImageView imageView) {
		
		// The resource id as a string is the cache key, so an image is cached once whichever view
		// shows it.
		String imageKey = String.valueOf(imageId);

		final Bitmap bitmap;
		// When shouldLoad returns false, the view is left unchanged.
		if (ImageLoaderTask.shouldLoad(imageId, imageView)) {
			final ImageLoaderTask task = new ImageLoaderTask(imageView, context);
			bitmap = task.getBitmapFromCache(imageKey);
			if (bitmap != null) { 
				imageView.setImageBitmap(bitmap);
				
			} else {
				
				// The placeholder shows until the task finishes, and the drawable keeps a
				// reference to the task.
				final ImageLoaderTask.AsyncDrawable asyncDrawable = new ImageLoaderTask.AsyncDrawable(context.getResources(), placeholder, task);
				imageView.setImageDrawable(asyncDrawable);
				
				
				task.execute(imageId);
				
			}
		}
	}
	
	static class ViewHolder {
		ImageView image;
	}
	

	
	@Override
	public int getCount() {
		return images.length;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final View view;
		final ViewHolder holder;
		if (convertView == null) {
				view = new ImageView(context);
				holder = new ViewHolder();
				holder.image = (ImageView) view;
				// For example, a size of 1920 gives items 384 by 384 pixels.
				holder.image.setLayoutParams(new Gallery.LayoutParams(size/5,size/5));
			
				holder.image.setBackgroundResource(backgroundRes);
				holder.image.setScaleType(ImageView.ScaleType.FIT_XY);
				
				decodeOptions.inJustDecodeBounds = false;
				// Decodes the placeholder at a quarter of its width and height, one sixteenth of
				// its pixels.
				decodeOptions.inSampleSize = 4;
				placeholder = BitmapFactory.decodeResource(
						context.getResources(), R.drawable.placeholder,
						decodeOptions);
				view.setTag(holder);
				
		  } else {
			view = convertView;
			holder = (ViewHolder) view.getTag();
		}
		// Runs for both new and recycled views, so a recycled view is repointed at the image for
		// its new position.
		loadThumbnail(images[position],holder.image);
		return view;
	}
}

// Stand-in for the Baidu map SDK's MapView: a plain placeholder surface with a logo spot and optional zoom buttons, panned by dragging.
package com.baidu.mapapi;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ZoomControls;

import java.util.ArrayList;
import java.util.List;

public class MapView extends FrameLayout {
	volatile GeoPoint center = new GeoPoint(0, 0);
	int zoom = 12;
	private final MapController controller = new MapController(this);
	private final List<Object> overlays = new ArrayList<Object>();
	private ZoomControls zoomControls;
	private float lastX, lastY;

	public MapView(Context context, AttributeSet attrs) {
		super(context, attrs);
		View surface = new View(context);
		surface.setBackgroundColor(Color.rgb(0xE3, 0xEA, 0xD8));
		addView(surface, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		addView(new ImageView(context), new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
				Gravity.BOTTOM | Gravity.LEFT));
	}

	public MapController getController() {
		return controller;
	}

	public List<Object> getOverlays() {
		return overlays;
	}

	public GeoPoint getMapCenter() {
		return center;
	}

	public Projection getProjection() {
		return new Projection();
	}

	/** Adds the zoom buttons as the third child. */
	public void setBuiltInZoomControls(boolean on) {
		if (on && zoomControls == null) {
			zoomControls = new ZoomControls(getContext());
			zoomControls.setOnZoomInClickListener(new OnClickListener() {
				public void onClick(View v) {
					controller.setZoom(zoom + 1);
				}
			});
			zoomControls.setOnZoomOutClickListener(new OnClickListener() {
				public void onClick(View v) {
					controller.setZoom(zoom - 1);
				}
			});
			addView(zoomControls, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
					Gravity.BOTTOM | Gravity.RIGHT));
		}
	}

	/** Degrees that one pixel spans: the world is 256 pixels wide at level 0 and doubles each level. */
	double degreesPerPixel() {
		return 360.0 / (256 << zoom);
	}

	/** Dragging moves the map under the finger, and so the center the other way. */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_MOVE) {
			double scale = degreesPerPixel() * 1E6;
			center = new GeoPoint(center.getLatitudeE6() + (int) ((event.getY() - lastY) * scale),
					center.getLongitudeE6() - (int) ((event.getX() - lastX) * scale));
		}
		lastX = event.getX();
		lastY = event.getY();
		return true;
	}

	/** Turns points into pixels of this view, the center being in its middle. */
	public class Projection {
		public Point toPixels(GeoPoint point, Point out) {
			if (out == null) {
				out = new Point();
			}
			double scale = 1E6 * degreesPerPixel();
			out.x = getWidth() / 2 + (int) ((point.getLongitudeE6() - center.getLongitudeE6()) / scale);
			out.y = getHeight() / 2 - (int) ((point.getLatitudeE6() - center.getLatitudeE6()) / scale);
			return out;
		}
	}
}

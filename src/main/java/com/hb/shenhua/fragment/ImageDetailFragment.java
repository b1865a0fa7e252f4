package com.hb.shenhua.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.hb.shenhua.util.ImageTools;

import garteLix.www.lingzhuyun.com.R;

/**
 * One page of ImagePagerActivity: shows a single image, a local "file" URI or a web address.
 */
public class ImageDetailFragment extends Fragment {
	private String mImageUrl;
	private ImageView mImageView;

	public static ImageDetailFragment newInstance(String imageUrl) {
		final ImageDetailFragment f = new ImageDetailFragment();
		final Bundle args = new Bundle();
		args.putString("url", imageUrl);
		f.setArguments(args);
		return f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mImageUrl = getArguments().getString("url");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		final View v = inflater.inflate(R.layout.image_detail_fragment, container, false);
		mImageView = (ImageView) v.findViewById(R.id.image_detail_iv);
		// Entries from the selection are "file:///..." URIs; the rest are web addresses.
		ImageTools.displayImage(getActivity(), mImageUrl, mImageView, mImageUrl.contains("file"));
		return v;
	}
}

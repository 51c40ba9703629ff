/*
 * Groups cities under first-letter section headers for a sectioned list. setData rebuilds an
 * insertion-ordered map from letter to cities, plus a sections list holding the map's keys. Every
 * lookup by section index goes through sections to reach the map. The section count, headers and
 * index helpers rely on the two staying in step, and setData keeps them in step by rebuilding both
 * before it notifies the view.
 */
package com.belvavik.gs.uiadpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.interheart.hlgy.R;
import com.belvavik.gs.bean.CityBean;
import com.belvavik.gs.widget.SectionedBaseAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class CityListAdapter extends SectionedBaseAdapter {
	private List<String> sections;
	/**
	 * Insertion-ordered, so sections follow the order in which letters are first met in the data,
	 * not alphabetical order. For example, cities with letters B, A, B give sections [B, A].
	 */
	private LinkedHashMap<String, List<CityBean>> cityMap;
	private Context context;
	private OnCityClickListener cityClickListener;

	public CityListAdapter(Context context) {
		this.context = context;
	}

	/**
	 * Appends the city to its letter's list, creating that list when the key is absent or maps to
	 * null.
	 */
	private void addCity(String letter, CityBean cityBean) {
		if (cityMap.containsKey(letter)) {
			List<CityBean> list = cityMap.get(letter);
			if (list == null) {
				list = new ArrayList<CityBean>();
				list.add(cityBean);
				cityMap.put(letter, list);
			} else {
				list.add(cityBean);
			}
		} else {
			List<CityBean> list = new ArrayList<CityBean>();
			list.add(cityBean);
			cityMap.put(letter, list);
		}
	}

	@Override
	public CityBean getItem(int section, int position) {
		String letter = sections.get(section);
		// Requires that setData has already run with non-empty data, because sections and cityMap
		// stay null until then.
		return cityMap.get(letter).get(position);
	}

	@Override
	public long getItemId(int section, int position) {
		return position;
	}

	@Override
	public int getSectionCount() {
		// Returns 0 until the first non-empty setData, so the list asks for no sections while
		// sections is still null.
		return cityMap != null ? cityMap.keySet().size() : 0;
	}

	@Override
	public int getCountForSection(int section) {
		String letter = sections.get(section);
		return cityMap.get(letter) != null ? cityMap.get(letter).size() : 0;
	}

	@Override
	public View getItemView(int section, int position, View convertView, ViewGroup parent) {
		convertView = LayoutInflater.from(context).inflate(R.layout.city_list_item, parent, false);
		TextView nameTextView = convertView.findViewById(R.id.name_tv);
		CityBean cityBean = getItem(section, position);
		nameTextView.setText(cityBean.cityname);
		return convertView;
	}

	@Override
	public View getSectionHeaderView(int section, View convertView, ViewGroup parent) {
		TextView headerView = null;
		if (convertView == null) {
			headerView = (TextView) LayoutInflater.from(context).inflate(R.layout.city_head_list_item,
					parent, false);
		} else {
			headerView = (TextView) convertView;
		}
		headerView.setText(sections.get(section));
		return headerView;
	}

	public void setData(List<CityBean> data) {
		// Null or empty input returns early, which keeps the previous data and skips notification.
		if (data == null || data.isEmpty()) {
			return;
		}
		if (cityMap == null) {
			cityMap = new LinkedHashMap<String, List<CityBean>>();
		} else {
			cityMap.clear();
		}
		for (CityBean cityBean : data) {
			addCity(cityBean.firstchar, cityBean);
		}
		// Built only after the map is filled, so each section index matches the map's key order.
		sections = new ArrayList<String>(cityMap.keySet());

		notifyDataSetChanged();
	}

	public String[] getSections() {
		if (sections != null) {
			return sections.toArray(new String[sections.size()]);
		}
		// Returns null, not an empty array, before any data is loaded.
		return null;
	}

	public int getSection(String letter) {
		// Returns -1 when no data is loaded or the letter has no cities; any other result is an
		// index the section methods accept.
		return sections != null ? sections.indexOf(letter) : -1;
	}

	public void setOnCityClickListener(OnCityClickListener listener) {
		this.cityClickListener = listener;
	}

	public interface OnCityClickListener {
		public void onCityClick(CityBean cityBean);
	}
}

/*
 * Shows a list of UrlModel links in a RecyclerView. Each entry becomes an item_links row with a
 * title, a description, a Glide-loaded image and two buttons. The two visibility flags are read
 * only in bindValues, so a change made by changeBtnsVisibility or the single-button setters
 * appears only when rows are rebound, as update does. Button taps map the row's current adapter
 * position back into ulrList and report the link id or URL through UrlClickedListener.
 */
package com.torbezo.nomadapp.ui.common.trip.trip_links;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torbezo.nomadapp.R;
import com.torbezo.nomadapp.data.models.UrlModel;
import com.torbezo.nomadapp.utils.glide.MyGlideUtil;

import java.util.ArrayList;

public class TripLinksAdapter extends RecyclerView.Adapter<TripLinksAdapter.LinkViewHolder> {

  private MyGlideUtil myGlideUtil;
  /**
   * The list is stored as given, not copied; update swaps the reference.
   */
  private ArrayList<UrlModel> ulrList;
  private UrlClickedListener listener;

  /**
   * Both flags default to false, so both buttons stay INVISIBLE until one of the change methods
   * sets them.
   */
  private boolean isDeleteBtnVisible;
  private boolean isVisitUrlBtnVisible;

  public TripLinksAdapter(
      @NonNull ArrayList<UrlModel> ulrList,
      @NonNull MyGlideUtil myGlideUtil,
      @NonNull UrlClickedListener listener
  ) {
    this.ulrList = ulrList;
    this.myGlideUtil = myGlideUtil;
    this.listener = listener;
  }

  public void update(@NonNull ArrayList<UrlModel> newUrls) {
    this.ulrList = newUrls;
    // notifyDataSetChanged rebinds every visible row, which also applies any flag changes made
    // since the last bind.
    notifyDataSetChanged();
  }

  @NonNull
  @Override
  public LinkViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // Inflate a layout from file item_links
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_links, parent, false);
    // Binding happens in the holder's constructor, so a holder's fields are ready before
    // onBindViewHolder calls bindValues.
    return new LinkViewHolder(view);
  }

  @Override
  public void onBindViewHolder(@NonNull LinkViewHolder holder, int position) {
    holder.bindValues(ulrList.get(position));
  }

  @Override
  public int getItemCount() {
    return ulrList.size();
  }

  /**
   * Sets both flags together; the other two setters change one button each.
   */
  public void changeBtnsVisibility(boolean shouldBeVisible) {
    isDeleteBtnVisible = shouldBeVisible;

    isVisitUrlBtnVisible = shouldBeVisible;
  }

  public void changeUrlBtnVisibility(boolean shouldBeVisible) {
    isVisitUrlBtnVisible = shouldBeVisible;
  }

  public void changeDeleteBtnVisibility(boolean shouldBeVisible) {
    isDeleteBtnVisible = shouldBeVisible;
  }

  /**
   * The holder is an inner class so it can read the adapter's flags, Glide helper, list and
   * listener directly.
   */
  class LinkViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.item_links_title_tv)
    TextView title;

    @BindView(R.id.item_links_description_tv)
    TextView description;

    @BindView(R.id.item_links_image)
    ImageView image;

    @BindView(R.id.item_links_delete_btn)
    Button btnDelete;

    @BindView(R.id.item_links_openUrl_btn)
    Button btnOpenUrl;

    LinkViewHolder(@NonNull View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    void bindValues(UrlModel url) {
      title.setText(url.getUrlTitle());
      description.setText(url.getUrlDescription());
      myGlideUtil.loadSimpleImage(url.getUrlImage()).into(image);

      // INVISIBLE keeps the button's space in the row, so rows keep the same layout whether or not
      // the buttons show.
      btnDelete.setVisibility(isDeleteBtnVisible ? View.VISIBLE : View.INVISIBLE);
      btnOpenUrl.setVisibility(isVisitUrlBtnVisible ? View.VISIBLE : View.INVISIBLE);
    }

    @OnClick(R.id.item_links_delete_btn)
    void deletePressed() {
      // getAdapterPosition returns NO_POSITION while the row's data is changing or being removed.
      // Checking for it avoids calling ulrList.get(-1).
      int position = getAdapterPosition();
      if (listener != null && position != RecyclerView.NO_POSITION) {
        listener.onDeletePressed(ulrList.get(position).getUrlId());
      }
    }

    @OnClick(R.id.item_links_openUrl_btn)
    void openUrlPressed() {
      int position = getAdapterPosition();
      if (listener != null && position != RecyclerView.NO_POSITION) {
        listener.onOpenUlrClicked(ulrList.get(position).getUrl());
      }
    }
  }

  /**
   * Receives the two row actions: the id of the link to delete, or the URL to open.
   */
  public interface UrlClickedListener {
    void onDeletePressed(String urlId);

    void onOpenUlrClicked(String url);
  }
}

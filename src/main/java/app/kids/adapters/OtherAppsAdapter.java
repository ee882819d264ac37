/*
 * Binds a list of OtherApps to a RecyclerView: each cell is inflated from other_app_item and shows
 * the app's name, and a tap sends an ACTION_VIEW intent for the app's link.
 */
package app.kids.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvivan.Model.OtherApps;
import com.torvivan.hindikidsapp.R;

import java.util.List;

/**
 * One cell per other app, showing its name; a tap opens its store link.
 */
public class OtherAppsAdapter extends RecyclerView.Adapter<OtherAppsAdapter.ViewHolder> {

    private final Context context;
    private final List<OtherApps> apps;

    public OtherAppsAdapter(Context context, List<OtherApps> apps) {
        this.context = context;
        this.apps = apps;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;

        ViewHolder(View itemView) {
            super(itemView);
            // Looked up once per holder, so binding a recycled cell only sets its text and
            // listener.
            name = (TextView) itemView.findViewById(R.id.appName);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching to parent, since RecyclerView adds the view itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.other_app_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The click lambda captures this item, so each bind replaces a recycled holder's listener
        // and a tap opens the item now shown.
        OtherApps app = apps.get(position);
        holder.name.setText(app.name);
        // The context is the application's, so the store opens as a new task.
        holder.itemView.setOnClickListener(v -> context.startActivity(
                new Intent(Intent.ACTION_VIEW, Uri.parse(app.link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)));
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }
}

/*
 * Shows a read-only help dialog: it inflates the info_dialog scroll layout, puts the photo help
 * string into its text view, sets the title and adds a single close button.
 */
package com.obbemex.billsreminder.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.afollestad.materialdialogs.AlertDialogWrapper;
import com.obbemex.billsreminder.R;

public class PhotoHelpDialogFragment extends DialogFragment {

	public static PhotoHelpDialogFragment newInstance(){
		return new PhotoHelpDialogFragment();
	}
	
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		
		AlertDialogWrapper.Builder builder = new AlertDialogWrapper.Builder(getContext());
		ScrollView jj = (ScrollView)LayoutInflater.from(getContext()).inflate(R.layout.info_dialog, null);
		builder.setView(jj);
		builder.setTitle(getString(R.string.help_on_using_photo_feature));
		((TextView)jj.findViewById(R.id.text)).setText(getString(R.string.photo_help));
		builder.setPositiveButton(getString(R.string.close), new DialogInterface.OnClickListener() {
			
			// Nothing runs here; pressing the button only dismisses the dialog.
			@Override
			public void onClick(DialogInterface dialog, int whichButton) {
				
			}
		});
		
		
		return builder.create();
	}
	
}

/*
 * Sets its heading from the starting intent's "titulo" extra in onCreate. send then puts the
 * field's text into the result and finishes, so the caller reads it in onActivityResult.
 */
package corp.ww.funwithflags;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Asks for the player's name; returns it under the "data" extra with RESULT_OK.
 */
public class InsertData extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_insert_data);

		TextView titulo = (TextView) findViewById(R.id.titulo);
		// getExtras() returns null when the intent has no extras, so every caller must pass
		// "titulo" for this line to work.
		titulo.setText(getIntent().getExtras().getString("titulo"));
	}

	public void send(View view) {
		EditText data = (EditText) findViewById(R.id.data);

		Intent returnIntent = new Intent();
		returnIntent.putExtra("data", data.getText().toString());
		setResult(Activity.RESULT_OK, returnIntent);
		finish();
	}
}

/*
 * Translates the input text in the background and shows the result on the main screen.
 * onPreExecute shows the progress bar. doInBackground posts the trimmed text with the shared
 * source and target languages to a web translation service and takes the first translated segment
 * from the JSON reply. onPostExecute shows that result, records the pair as a non-favorite history
 * row, hides the progress bar and prompts when the result is empty. Every network or parsing
 * failure is swallowed, leaving result null.
 */
package translator;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.welnovik.burmesetoenglishtranslator.ActivityMain;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;
import org.json.JSONArray;
import org.json.JSONException;

public final class TranslateTask extends AsyncTask {
    /**
     * Set from the first execute argument in doInBackground; null until then.
     */
    public String inputText;
    public final ActivityMain activity;
    public String result;

    public TranslateTask(ActivityMain activityMain) {
        super();
        this.inputText = null;
        this.activity = activityMain;
    }


    @Override // android.os.AsyncTask
    public final void onPreExecute() {
        this.activity.progressBar.setVisibility(View.VISIBLE);
    }


    @Override // android.os.AsyncTask
    public final Object doInBackground(Object[] objArr) {
        this.inputText = (String) objArr[0];

        DefaultHttpClient defaultHttpClient = new DefaultHttpClient();
        try {
            HttpParams params = defaultHttpClient.getParams();
            // Connect and read timeouts are 10 seconds each, so a stalled service ends in an
            // IOException that leaves result null.
            params.setParameter("http.connection.timeout", 10000);
            params.setParameter("http.socket.timeout", 10000);
            params.setParameter("http.protocol.content-charset", "UTF-8");
            HttpProtocolParams.setUserAgent(params, "AndroidTranslate/2.5.3 2.5.3 (gzip)");
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(defaultHttpClient.execute(new HttpPost("https://translate.googleapis.com/translate_a/single?client=gtx&sl=" + TranslatorApp.sourceLang + "&tl=" + TranslatorApp.targetLang + "&dt=t&ie=UTF-8&ae=UTF-8&q=" + URLEncoder.encode(this.inputText.trim(), "UTF-8"))).getEntity().getContent(), StandardCharsets.UTF_8), 8);
            // Only the first line of the reply is parsed as a JSON array.
            JSONArray jSONArray = new JSONArray(bufferedReader.readLine());

            try {
                // The translation sits at [0][0][0]; for a reply starting [[["Hola","Hello", the
                // result is Hola.
                this.result = ((JSONArray) ((JSONArray) jSONArray.get(0)).get(0)).get(0).toString();
            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (IllegalStateException | UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IOException | JSONException e){
            e.printStackTrace();
        } finally {
            // Closes the connection, and the reply's stream with it, whether or not it was read.
            defaultHttpClient.getConnectionManager().shutdown();
        }
        return this.result;
    }


    @Override // android.os.AsyncTask
    public final void onPostExecute(Object obj) {
        String str = (String) obj;
        // A failed request yields no result; treat it as empty text.
        if (str == null) {
            str = "";
        }
        this.activity.outputView.setText(str);
        this.activity.dbHelper.open();
        // History is written only when the input is under 499 characters and the result is
        // non-empty, so a failed request records nothing.
        if (this.activity.inputField.getText().toString().length() < 499 && str.length() > 0) {
            String trim = this.activity.inputField.getText().toString().trim();
            String trim2 = str.trim();
            String str2 = TranslatorApp.sourceLang;
            String str3 = TranslatorApp.targetLang;
            Log.d("data", trim + "..." + trim2 + "....." + str2 + "............" + str3);
            ContentValues contentValues = new ContentValues();
            contentValues.put("strlang1", trim);
            contentValues.put("strlang2", trim2);
            contentValues.put("taglang1", str2);
            contentValues.put("taglang2", str3);
            contentValues.put("fav", "0");
            // The table's UNIQUE pair of texts makes a repeat translation replace the old row, so
            // its fav flag goes back to "0" and it gets a new _id.
            this.activity.dbHelper.database.insertWithOnConflict("translator", null, contentValues, SQLiteDatabase.CONFLICT_REPLACE);
            this.activity.dbHelper.openHelper.close();
        }
        this.activity.progressBar.setVisibility(View.GONE);
        if (str.length() <= 0) {
            Toast.makeText(this.activity.getApplicationContext(), "Enter some text", Toast.LENGTH_SHORT).show();
        }
    }
}

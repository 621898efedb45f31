package tools;

import androidx.fragment.app.Fragment;

// A fragment that a MultiCallback of type 8 can target.
public class FormatFragment extends Fragment {
}
